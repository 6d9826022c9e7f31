/*
 * Static helpers that forward each call to Nat256 unchanged, so callers work on the same
 * eight-word arrays; the private constructor keeps the class from being instantiated.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.raw.Nat256;

/** 256-bit numbers as 8 int words: the crypto library's Nat256. */
public final class Words256 {
    private Words256() {
    }

    /**
     * Returns a new eight-word array with every word zero.
     */
    public static int[] create() {
        return Nat256.create();
    }

    public static boolean isZero(int[] x) {
        return Nat256.isZero(x);
    }

    public static boolean isOne(int[] x) {
        return Nat256.isOne(x);
    }

    public static boolean areEqual(int[] x, int[] y) {
        return Nat256.eq(x, y);
    }

    public static int getBit(int[] x, int bit) {
        return Nat256.getBit(x, bit);
    }

    public static BigInteger toBigInteger(int[] x) {
        return Nat256.toBigInteger(x);
    }
}
