package app.core;

import org.spongycastle.math.raw.Nat224;

/** Numbers of 7 words: the crypto library's Nat224 under the names its point copies use. */
public final class zb9 {
    private zb9() {
    }

    public static int[] czlkfchar() {
        return Nat224.create();
    }

    public static int[] czlkfelse() {
        return Nat224.createExt();
    }

    public static boolean czlkfconst(int[] x) {
        return Nat224.isZero(x);
    }

    public static int czlkfint(int[] x, int[] y, int[] z) {
        return Nat224.addBothTo(x, y, z);
    }

    public static void czlkffloat(int[] x, int[] y, int[] zz) {
        Nat224.mul(x, y, zz);
    }
}
