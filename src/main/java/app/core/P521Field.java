/*
 * Performs arithmetic modulo a 521-bit modulus with every bit set (2^521 − 1). Values are stored
 * as 17 32-bit words, least significant first, with only the low 9 bits of word 16 in use. Because
 * 2^521 equals 1 modulo this modulus, bits carried past bit 520 are folded back in at the bottom.
 * A result at or above the modulus is brought below it by adding one and masking the top word.
 * Products use a 33-word buffer: multiplyRaw or squareRaw fill it, and reduce folds it back to 17
 * words.
 */
package app.core;

import java.math.BigInteger;

public class P521Field
{
    public static final int MASK = 0x1FF;
    public static final int[] MODULUS = new int[]{ 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
        0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
        0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x000001FF };

    public static void add(int[] x, int[] y, int[] z)
    {
        int c = WordMath.add(16, x, y, z);
        c += (x[16] + y[16]);
        // Example: a sum equal to the modulus has all low words set and c = 0x1FF. inc wraps the
        // low words to zero with carry 1, c becomes 0x200, and the mask leaves 0.
        if ((c > MASK) || (c == MASK && WordMath.eq(16, z, MODULUS)))
        {
            c += WordMath.inc(16, z);
            c &= MASK;
        }
        z[16] = c;
    }

    public static void addWithCarry(int[] x, int[] z)
    {
        int c = WordMath.incTo(16, x, z);
        c += x[16];
        if ((c > MASK) || (c == MASK && WordMath.eq(16, z, MODULUS)))
        {
            c += WordMath.inc(16, z);
            c &= MASK;
        }
        z[16] = c;
    }

    public static void doubleMod(int[] x, int[] z)
    {
        int c = x[16];
        c = WordMath.shiftUpBit(16, x, c << 23, z) | (c << 1);
        c &= MASK;
        z[16] = c;
    }

    public static void foldCarry(int[] x)
    {
        int c = x[16];
        c = (c & MASK) + WordMath.addWordTo(16, c >>> 9, x);
        if ((c > MASK) || (c == MASK && WordMath.eq(16, x, MODULUS)))
        {
            c += WordMath.inc(16, x);
            c &= MASK;
        }
        x[16] = c;
    }

    public static void halve(int[] x, int[] z)
    {
        int c = x[16];
        c = WordMath.shiftDownBit(16, x, c, z);
        // The bit shifted out of word 0 comes back at bit 31 of c and lands at bit 8 here, giving
        // a one-bit right rotation. For an odd x = 2k+1 this yields k + 2^520, which equals (x +
        // modulus) / 2.
        z[16] = ((c >>> 23) | (x[16] >>> 1));
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = WordMath.fromBigInteger(521, x);
        if (WordMath.eq(17, z, MODULUS))
        {
            WordMath.zero(17, z);
        }
        return z;
    }

    public static void multiplyMod(int[] x, int[] y, int[] z)
    {
        int[] tt = WordMath.create(33);
        multiplyRaw(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyRaw(int[] x, int[] y, int[] zz)
    {
        WordMath512.mul(x, y, zz);
        int x16 = x[16], y16 = y[16];
        zz[32] = WordMath.mulBothAdd(16, x16, y, y16, x, zz, 16);
        zz[32] += x16 * y16;
    }

    public static void negate(int[] x, int[] z)
    {
        if (WordMath.isZero(17, x))
        {
            WordMath.zero(17, z);
        }
        else
        {
            WordMath.sub(17, MODULUS, x, z);
        }
    }

    public static void reduce(int[] xx, int[] z)
    {
        int xx16 = xx[32];
        int c = WordMath.shiftDownBits(16, xx, 16, 9, xx16, z, 0) >>> 23;
        c += ((xx16 >>> 9) + WordMath.addTo(16, xx, z));
        if ((c > MASK) || (c == MASK && WordMath.eq(16, z, MODULUS)))
        {
            c += WordMath.inc(16, z);
            c &= MASK;
        }
        z[16] = c;
    }

    public static void squareMod(int[] x, int[] z)
    {
        int[] tt = WordMath.create(33);
        squareRaw(x, tt);
        reduce(tt, z);
    }

    public static void squareN(int[] x, int n, int[] z)
    {
        int[] tt = WordMath.create(33);
        squareRaw(x, tt);
        reduce(tt, z);
        // n counts the total squarings: with n = 3 it squares once before the loop and twice
        // inside it. Any n of 1 or less still squares once.
        while (--n > 0)
        {
            squareRaw(z, tt);
            reduce(tt, z);
        }
    }

    public static void squareRaw(int[] x, int[] zz)
    {
        WordMath512.square(x, zz);
        int x16 = x[16];
        zz[32] = WordMath.mulWordAddTo(16, x16 << 1, x, 0, zz, 16);
        zz[32] += x16 * x16;
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        int c = WordMath.sub(16, x, y, z);
        c += x[16] - y[16];
        // A negative c means x was below y. Adding the modulus then amounts to subtracting one
        // from the low words and masking the top word.
        if (c < 0)
        {
            c += WordMath.dec(16, z);
            c &= MASK;
        }
        z[16] = c;
    }
}
