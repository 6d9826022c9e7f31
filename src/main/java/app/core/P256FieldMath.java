/*
 * Exposes the crypto library's P-256 field arithmetic on numbers stored as eight 32-bit int words,
 * each operation writing its result modulo the prime into a caller-supplied array z.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.custom.sec.SecP256R1Field;

/** Arithmetic modulo the P-256 prime on 8-word numbers: the crypto library's SecP256R1Field. */
public final class P256FieldMath {
    private P256FieldMath() {
    }

    /**
     * The P-256 prime itself in the same eight-word form, converted once from
     * P256CurveParams.PRIME.
     */
    public static final int[] PRIME_WORDS = org.spongycastle.math.raw.Nat256.fromBigInteger(P256CurveParams.PRIME);

    public static int[] fromBigInteger(BigInteger x) {
        return SecP256R1Field.fromBigInteger(x);
    }

    public static void add(int[] x, int[] y, int[] z) {
        SecP256R1Field.add(x, y, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        SecP256R1Field.subtract(x, y, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        SecP256R1Field.multiply(x, y, z);
    }

    public static void negate(int[] x, int[] z) {
        SecP256R1Field.negate(x, z);
    }

    public static void square(int[] x, int[] z) {
        SecP256R1Field.square(x, z);
    }

    /**
     * Squares x n times in a row, so the result is x to the power 2^n; n = 3 gives x^8.
     */
    public static void squareN(int[] x, int n, int[] z) {
        SecP256R1Field.squareN(x, n, z);
    }

    /**
     * Writes 2x, reduced modulo the prime.
     */
    public static void twice(int[] x, int[] z) {
        SecP256R1Field.twice(x, z);
    }
}
