package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.util.BigIntegers;

/** BigInteger helpers of the crypto library under the names these callers use. */
public final class BigIntegerUtils {

    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return BigIntegers.createRandomInRange(min, max, random);
    }

    public static byte[] toUnsignedBytes(BigInteger value) {
        return BigIntegers.asUnsignedByteArray(value);
    }
}
