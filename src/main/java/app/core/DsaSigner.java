/*
 * Elliptic-curve signing and verification over one curve and key. The message becomes a field
 * element e; signing draws a random k, multiplies the base point by k, takes r from e times that
 * point's x-coordinate, and sets s = (r·d + k) mod n. Verification computes sG + rQ and checks
 * that e times its x-coordinate reproduces r. init must run before either operation, since it sets
 * the key and, when signing, the random source.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.DSA;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECKeyParameters;
import org.spongycastle.math.ec.ECAlgorithms;
import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECMultiplier;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.math.ec.FixedPointCombMultiplier;

public class DsaSigner implements DSA{
	public static final BigInteger ONE = BigInteger.valueOf(1);
	
	public ECKeyParameters key;
    public SecureRandom random;

    /**
     * Reads the message as an unsigned big-endian integer and cuts it to the field size before
     * conversion, so a 256-bit digest on a 163-bit field keeps only its low 163 bits.
     */
    public static ECFieldElement calculateE(ECCurve curve, byte[] message) {
        byte[] bytes = ByteArrays.copyOf(message);
        BigInteger truncated = truncate(new BigInteger(1, bytes), curve.getFieldSize());
        return curve.fromBigInteger(truncated);
    }

    /**
     * Keeps the low bits by reducing mod 2^bits; for example 13 (binary 1101) with bits = 2 gives
     * 13 mod 4 = 1, while values already short enough pass through unchanged.
     */
    public static BigInteger truncate(BigInteger value, int bits) {
        return value.bitLength() > bits?value.mod(ONE.shiftLeft(bits)):value;
    }

    /**
     * Truncating to one bit fewer than n's length keeps r below 2^(L-1), which is at most n, so r
     * is always less than n.
     */
    public static BigInteger calculateR(BigInteger n, ECFieldElement element) {
        BigInteger value = element.toBigInteger();
        int bits = n.bitLength() - 1;
        return truncate(value, bits);
    }

    /**
     * Draws k uniformly from [0, 2^(L-1)), where L is n's bit length, so k is always below n but
     * may be zero.
     */
    public static BigInteger createRandomValue(BigInteger n, SecureRandom random) {
        int bits = n.bitLength() - 1;
        return new BigInteger(bits, random);
    }

    @Override
    public void init(boolean forSigning, CipherParameters init) {
        if (forSigning) {
            if (init instanceof RandomParameters) {
                RandomParameters rParam = (RandomParameters) init;

                this.random = rParam.getRandom();
                init = rParam.getParameters();
            } else {
                this.random = new SecureRandom();
            }

            this.key = (KeyHolder) init;
        } else {
            this.key = (PrivateKeyHolder) init;
        }
    }

    @Override
    public boolean verifySignature(byte[] signed, BigInteger r, BigInteger s) {
        boolean verified = false;
        // Rejects r or s outside 1..n-1 before any curve arithmetic, returning false.
        if(r.signum() > 0 && s.signum() > 0) {
            ECDomainParameters params = this.key.getParameters();
            BigInteger n = params.getN();
            if(r.compareTo(n) < 0 && s.compareTo(n) < 0) {
                ECCurve curve = params.getCurve();
                ECFieldElement e = calculateE(curve, signed);
                // A zero e is replaced by one exactly as in generateSignature, so both sides
                // derive the same value for such messages.
                if(e.isZero()) {
                    e = curve.fromBigInteger(ONE);
                }
                ECPoint g = params.getG();
                ECPoint q = ((PrivateKeyHolder)this.key).getQ();
                // s * G + r * Q
                ECPoint point = ECAlgorithms.sumOfTwoMultiplies(g, s, q, r).normalize();
                // The point at infinity has no x-coordinate, so such a result can never match r.
                if(point.isInfinity()) {
                    return false;
                } else {
                    ECFieldElement x = point.getAffineXCoord();
                    BigInteger computedR = calculateR(n, e.multiply(x));
                    verified = computedR.compareTo(r) == 0;
                    return verified;
                }
            } else {
                return verified;
            }
        } else {
            return verified;
        }
    }

    @Override
    public BigInteger[] generateSignature(byte[] data) {
        ECDomainParameters params = this.key.getParameters();
        ECCurve curve = params.getCurve();
        ECFieldElement e = calculateE(curve, data);
        if(e.isZero()) {
            e = curve.fromBigInteger(ONE);
        }
        BigInteger n = params.getN();
        BigInteger d = ((KeyHolder)key).getD();
        ECMultiplier multiplier = this.createMultiplier();

        while(true) {
            BigInteger k = createRandomValue(n, random);
            ECPoint point = multiplier.multiply(params.getG(), k);
            ECPoint normalized = point.normalize();
            ECFieldElement x = normalized.getAffineXCoord();
            if(!x.isZero()) {
                ECFieldElement product = e.multiply(x);
                BigInteger sigR = calculateR(n, product);
                if(sigR.signum() != 0) {
                    // s = (r * d + k) mod n
                    BigInteger rd = sigR.multiply(d);
                    BigInteger sum = rd.add(k);
                    BigInteger sigS = sum.mod(n);
                    if(sigS.signum() != 0) {
                        return new BigInteger[]{sigR, sigS};
                    }
                }
            }
        }
    }

    /**
     * Supplies the multiplier used for k times the base point; subclasses can override it.
     */
    public ECMultiplier createMultiplier() {
        return new FixedPointCombMultiplier();
    }
}
