package app.core;

import org.spongycastle.math.ec.custom.sec.SecP128R1Field;

/** Arithmetic of the P-128 prime field on word arrays: the crypto library's SecP128R1Field under the names its point copies use. */
public final class d5c {
    private d5c() {
    }

    public static void czlkfdo(int[] x, int[] y, int[] z) {
        SecP128R1Field.add(x, y, z);
    }

    public static void czlkfbreak(int[] x, int[] y, int[] z) {
        SecP128R1Field.subtract(x, y, z);
    }

    public static void czlkfbyte(int[] x, int[] y, int[] z) {
        SecP128R1Field.multiply(x, y, z);
    }

    public static void czlkfcase(int[] x, int[] y, int[] zz) {
        SecP128R1Field.multiplyAddToExt(x, y, zz);
    }

    public static void czlkflong(int[] x, int[] z) {
        SecP128R1Field.square(x, z);
    }

    public static void czlkfclass(int[] x, int[] z) {
        SecP128R1Field.twice(x, z);
    }

    public static void czlkfchar(int[] x, int[] z) {
        SecP128R1Field.negate(x, z);
    }

    public static void czlkfelse(int[] xx, int[] z) {
        SecP128R1Field.reduce(xx, z);
    }

    public static void czlkfgoto(int x, int[] z) {
        SecP128R1Field.reduce32(x, z);
    }
}
