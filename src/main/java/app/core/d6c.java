package app.core;

import org.spongycastle.math.ec.custom.sec.SecP224R1Field;

/** Arithmetic of the P-224 prime field on word arrays: the crypto library's SecP224R1Field under the names its point copies use. */
public final class d6c {
    private d6c() {
    }

    public static void czlkfdo(int[] x, int[] y, int[] z) {
        SecP224R1Field.add(x, y, z);
    }

    public static void czlkfbreak(int[] x, int[] y, int[] z) {
        SecP224R1Field.subtract(x, y, z);
    }

    public static void czlkfbyte(int[] x, int[] y, int[] z) {
        SecP224R1Field.multiply(x, y, z);
    }

    public static void czlkfcase(int[] x, int[] y, int[] zz) {
        SecP224R1Field.multiplyAddToExt(x, y, zz);
    }

    public static void czlkflong(int[] x, int[] z) {
        SecP224R1Field.square(x, z);
    }

    public static void czlkfclass(int[] x, int[] z) {
        SecP224R1Field.twice(x, z);
    }

    public static void czlkfchar(int[] x, int[] z) {
        SecP224R1Field.negate(x, z);
    }

    public static void czlkfelse(int[] xx, int[] z) {
        SecP224R1Field.reduce(xx, z);
    }

    public static void czlkfgoto(int x, int[] z) {
        SecP224R1Field.reduce32(x, z);
    }
}
