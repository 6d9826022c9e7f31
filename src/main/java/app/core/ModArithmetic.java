package app.core;

/** Modular arithmetic on int-word numbers: the crypto library's Mod. */
public final class ModArithmetic {
    private ModArithmetic() {
    }

    /** z = x^-1 mod p. */
    public static void invert(int[] p, int[] x, int[] z) {
        org.spongycastle.math.raw.Mod.invert(p, x, z);
    }
}
