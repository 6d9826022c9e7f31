/*
 * Static pass-throughs to the crypto library's field class of the same name, plus the prime
 * itself. Each operation writes into the caller's output array z rather than returning a value.
 */
package app.core;

import java.math.BigInteger;

/** Arithmetic modulo the P-384 prime on 12-word numbers: the crypto library's SecP384R1Field. */
public final class SecP384R1Field {
    private SecP384R1Field() {
    }

    /**
     * The curve prime q as twelve 32-bit words (384 / 32), computed once when the class loads.
     */
    public static final int[] P = org.spongycastle.math.raw.Nat.fromBigInteger(384,
            org.spongycastle.math.ec.custom.sec.SecP384R1Curve.q);

    public static int[] fromBigInteger(BigInteger x) {
        return org.spongycastle.math.ec.custom.sec.SecP384R1Field.fromBigInteger(x);
    }

    public static void add(int[] x, int[] y, int[] z) {
        org.spongycastle.math.ec.custom.sec.SecP384R1Field.add(x, y, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        org.spongycastle.math.ec.custom.sec.SecP384R1Field.subtract(x, y, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        org.spongycastle.math.ec.custom.sec.SecP384R1Field.multiply(x, y, z);
    }

    /**
     * z = -x mod p.
     */
    public static void negate(int[] x, int[] z) {
        org.spongycastle.math.ec.custom.sec.SecP384R1Field.negate(x, z);
    }

    public static void square(int[] x, int[] z) {
        org.spongycastle.math.ec.custom.sec.SecP384R1Field.square(x, z);
    }

    /**
     * Squares n times, so z = x^(2^n) mod p; n = 3 gives x^8.
     */
    public static void squareN(int[] x, int n, int[] z) {
        org.spongycastle.math.ec.custom.sec.SecP384R1Field.squareN(x, n, z);
    }

    /**
     * Doubles: z = 2x mod p.
     */
    public static void twice(int[] x, int[] z) {
        org.spongycastle.math.ec.custom.sec.SecP384R1Field.twice(x, z);
    }
}
