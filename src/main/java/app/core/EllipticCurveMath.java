package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.math.ec.WNafUtil;
import org.spongycastle.util.BigIntegers;

/** Diffie-Hellman key values: a random private value for the group, and g^x mod p as its public value. */
public final class EllipticCurveMath {
    public static final EllipticCurveMath INSTANCE = new EllipticCurveMath();

    private static final BigInteger ONE = BigInteger.ONE;
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private EllipticCurveMath() {
    }

    /**
     * A private value of the key length the parameters fix (top bit set), else one in [2^(m-1), q-2]
     * (q the group order, or p when none is given); values of low NAF weight are drawn again.
     */
    public BigInteger multiplyBase(DomainParameters params, SecureRandom random) {
        int length = params.getL();
        int minWeight;
        BigInteger x;
        if (length != 0) {
            minWeight = length >>> 2;
            do {
                x = new BigInteger(length, random).setBit(length - 1);
            } while (WNafUtil.getNafWeight(x) < minWeight);
            return x;
        }
        BigInteger min = TWO;
        if (params.getM() != 0) {
            min = ONE.shiftLeft(params.getM() - 1);
        }
        BigInteger q = params.getQ() != null ? params.getQ() : params.getP();
        BigInteger max = q.subtract(TWO);
        minWeight = max.bitLength() >>> 2;
        do {
            x = BigIntegers.createRandomInRange(min, max, random);
        } while (WNafUtil.getNafWeight(x) < minWeight);
        return x;
    }

    /** The public value g^x mod p. */
    public BigInteger computePublic(DomainParameters params, BigInteger x) {
        return params.getG().modPow(x, params.getP());
    }
}
