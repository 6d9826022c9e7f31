package app.core;

/** Arithmetic on multi-word unsigned integers held in int arrays: the crypto library's Nat. */
public abstract class WordMath extends org.spongycastle.math.raw.Nat {

    /** z = x + 1; returns the carry. */
    public static int incTo(int len, int[] x, int[] z) {
        return inc(len, x, z);
    }

    public static int mulBothAdd(int len, int a, int[] x, int b, int[] y, int[] z, int zOff) {
        return mul31BothAdd(len, a, x, b, y, z, zOff);
    }
}
