package app.core;

import java.math.BigInteger;

import org.spongycastle.math.raw.Nat;

/** Numbers of len int words: the crypto library's Nat. */
public final class BigFieldOps {
    private BigFieldOps() {
    }

    public static int[] create(int len) {
        return Nat.create(len);
    }

    public static boolean isZero(int len, int[] x) {
        return Nat.isZero(len, x);
    }

    public static boolean isOne(int len, int[] x) {
        return Nat.isOne(len, x);
    }

    public static boolean equal(int len, int[] x, int[] y) {
        return Nat.eq(len, x, y);
    }

    public static int getBit(int[] x, int bit) {
        return Nat.getBit(x, bit);
    }

    public static BigInteger toBigInteger(int len, int[] x) {
        return Nat.toBigInteger(len, x);
    }

    /** Shifts x up by n bits in place, bringing c in at the bottom; gives the bits shifted out. */
    public static int k(int len, int[] x, int n, int c) {
        return Nat.shiftUpBits(len, x, n, c);
    }

    /** Shifts x up by n bits into z, bringing c in at the bottom; gives the bits shifted out. */
    public static int n(int len, int[] x, int n, int c, int[] z) {
        return Nat.shiftUpBits(len, x, n, c, z);
    }
}
