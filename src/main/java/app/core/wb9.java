package app.core;

import org.spongycastle.math.raw.Nat128;

/** Numbers of 4 words: the crypto library's Nat128 under the names its point copies use. */
public final class wb9 {
    private wb9() {
    }

    public static int[] czlkfcase() {
        return Nat128.create();
    }

    public static int[] czlkfelse() {
        return Nat128.createExt();
    }

    public static boolean czlkfsuper(int[] x) {
        return Nat128.isZero(x);
    }

    public static int czlkfif(int[] x, int[] y, int[] z) {
        return Nat128.addBothTo(x, y, z);
    }

    public static void czlkfdouble(int[] x, int[] y, int[] zz) {
        Nat128.mul(x, y, zz);
    }
}
