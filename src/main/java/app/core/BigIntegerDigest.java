/*
 * Static helpers for hashing big integers against a modulus n. Each value is left-padded with
 * zeros to n's byte length, fed to a Digest2 with update calls, and the digest from doFinal is
 * read back as a non-negative BigInteger. Several methods only delegate to hashModulus or
 * hashTriple. The class also draws random values in a range and rejects a public value that
 * reduces to zero modulo n.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.crypto.CryptoException;

public class BigIntegerDigest {
    public static BigInteger ZERO = BigInteger.valueOf(0);
    public static BigInteger ONE = BigInteger.valueOf(1);

    public static BigInteger randomBigInteger(Digest2 md, BigInteger n, BigInteger g, SecureRandom random) {
        // The lower bound's bit count is half of n's bit length, capped at 256. For a 2048-bit n,
        // min(256, 1024) = 256, so randomInRange gets the bounds 2^255 and n-1.
        int hashSize = Math.min(256, n.bitLength() / 2);
        return BigIntegerUtils.randomInRange(ONE.shiftLeft(hashSize - 1), n.subtract(ONE), random);
    }

    /**
     * Left-pads with zeros so a shorter value ends up exactly length bytes. For 3 bytes and length
     * 5, the bytes are copied to offset 2. A value already longer than length is returned as is,
     * not truncated.
     */
    public static byte[] toFixedLengthBytes(BigInteger value, int length) {
        byte[] result = BigIntegerUtils.toUnsignedBytes(value);
        if (result.length < length) {
            byte[] fixed = new byte[length];
            System.arraycopy(result, 0, fixed, length - result.length, result.length);
            result = fixed;
        }
        return result;
    }

    public static BigInteger hashModulus(Digest2 md, BigInteger n, BigInteger a, BigInteger b) {
        // (bitLength + 7) / 8 is n's byte length rounded up: a 2047-bit n gives 256. Both inputs
        // are hashed at that same fixed width.
        byte[] ba = toFixedLengthBytes(a, (n.bitLength() + 7) / 8);
        byte[] bb = toFixedLengthBytes(b, (n.bitLength() + 7) / 8);

        md.update(ba, 0, ba.length);
        md.update(bb, 0, bb.length);

        byte[] temp = new byte[md.getDigestSize()];
        md.doFinal(temp, 0);

        // Signum 1 reads the digest bytes as an unsigned big-endian number, so the result is never
        // negative.
        return new BigInteger(1, temp);
    }

    public static BigInteger hashPair(Digest2 md, BigInteger n, BigInteger a) {
        // Hashes n itself as the first value, padded to the same width as a.
        return hashModulus(md, n, n, a);
    }

    public static BigInteger hashTwoValues(Digest2 md, BigInteger n, BigInteger a, BigInteger b) {
        return hashModulus(md, n, a, b);
    }

    public static BigInteger hashTriple(Digest2 md, BigInteger n, BigInteger a, BigInteger b, BigInteger c) {
        byte[] ba = toFixedLengthBytes(a, (n.bitLength() + 7) / 8);
        byte[] bb = toFixedLengthBytes(b, (n.bitLength() + 7) / 8);
        byte[] bc = toFixedLengthBytes(c, (n.bitLength() + 7) / 8);

        md.update(ba, 0, ba.length);
        md.update(bb, 0, bb.length);
        md.update(bc, 0, bc.length);

        byte[] temp = new byte[md.getDigestSize()];
        md.doFinal(temp, 0);

        return new BigInteger(1, temp);
    }

    public static BigInteger tripleDigest(Digest2 md, BigInteger n, BigInteger a, BigInteger b, BigInteger c) {
        return hashTriple(md, n, a, b, c);
    }

    public static BigInteger tripleDigestValue(Digest2 md, BigInteger n, BigInteger a, BigInteger b, BigInteger c) {
        return hashTriple(md, n, a, b, c);
    }

    public static BigInteger validatePublicValue(BigInteger n, BigInteger val) throws CryptoException {
        // Reduces into [0, n) first, so any multiple of n is rejected, not only 0. With n = 7, 14
        // throws and 9 returns 2.
        val = val.mod(n);
        if (val.equals(ZERO)) {
            throw new CryptoException("Invalid public value: 0");
        }

        return val;
    }

    public static BigInteger hashSingle(Digest2 md, BigInteger n, BigInteger a) {
        byte[] ba = toFixedLengthBytes(a, (n.bitLength() + 7) / 8);
        md.update(ba, 0, ba.length);
        byte[] temp = new byte[md.getDigestSize()];
        md.doFinal(temp, 0);
        return new BigInteger(1, temp);
    }

    /**
     * Two rounds on one digest: first H(B, ':', P), then H(s, first result). The second round's
     * updates start right after the first doFinal.
     */
    public static BigInteger deriveKey(Digest2 md, BigInteger n, byte[] s, byte[] B, byte[] P) {
        int hashSize = md.getDigestSize();
        byte[] temp = new byte[hashSize];

        // Compute inner hash
        md.update(B, 0, B.length);
        // A single colon byte separates B from P in the inner hash.
        md.update((byte) ':');
        md.update(P, 0, P.length);
        md.doFinal(temp, 0);

        // Compute outer hash
        md.update(s, 0, s.length);
        // temp holds the inner digest here; the following doFinal overwrites it with the outer
        // digest.
        md.update(temp, 0, hashSize);
        md.doFinal(temp, 0);

        return new BigInteger(1, temp);
    }
}
