/*
 * Signs and verifies messages with an elliptic-curve scheme in which the message hash is preceded
 * by a digest of shared info bytes, the curve parameters and the public point. init must run
 * first, because it fixes the key, domain, public point and field byte length, and seeds the nonce
 * calculator for signing. Both generateSignature and verifySignature call hashDomainParams and
 * then feed its result and the message into the same digest to get e. They then apply the signing
 * equation or its check.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.DSA;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECKeyParameters;
import org.spongycastle.crypto.signers.DSAKCalculator;
import org.spongycastle.crypto.signers.RandomDSAKCalculator;
import org.spongycastle.math.ec.ECConstants;
import org.spongycastle.math.ec.ECFieldElement;
import org.spongycastle.math.ec.ECMultiplier;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.math.ec.FixedPointCombMultiplier;
import org.spongycastle.util.BigIntegers;

public class EcSigner implements DSA, ECConstants {
    /**
     * Nonce calculator: init seeds it with the group order n and a random source, and
     * generateSignature draws each candidate k from it.
     */
    public final DSAKCalculator digest = new RandomDSAKCalculator();

    public SecureRandom random;

    /**
     * Normalized public point: G·d when signing, the key's getQ when verifying. It is hashed into
     * every digest.
     */
    public ECPoint engine;
    public ECDomainParameters domain;
    public int byteLength;
    public ECKeyParameters key;

    /**
     * Bytes hashed first in hashDomainParams; empty unless init received a WrappedData.
     */
    public byte[] sharedInfo;

    public ECMultiplier createNonceSource()
    {
        return new FixedPointCombMultiplier();
    }


    /**
     * Feeds the digest, in this order, the length-prefixed sharedInfo, curve a and b, the base
     * point x and y, and the public point x and y, then finishes it. Signer and verifier must
     * produce identical bytes.
     */
    public final byte[] hashDomainParams(Digest2 digest)
    {
        updateWithLength(digest, sharedInfo);
        updateWithElement(digest, domain.getCurve().getA());
        updateWithElement(digest, domain.getCurve().getB());
        updateWithElement(digest, domain.getG().getAffineXCoord());
        updateWithElement(digest, domain.getG().getAffineYCoord());

        updateWithElement(digest, engine.getAffineXCoord());
        updateWithElement(digest, engine.getAffineYCoord());

        byte[] res = new byte[digest.getDigestSize()];

        digest.doFinal(res, 0);

        return res;
    }

    @Override
    public void init(boolean forSigning, CipherParameters param)
    {
        if (param instanceof WrappedData)
        {
            WrappedData providedSharedInfo = (WrappedData)param;
            param = providedSharedInfo.getWrapped();
            sharedInfo = providedSharedInfo.getData();
        }
        else
        {
            // An empty array still contributes a two-byte zero length prefix to the hash.
            sharedInfo = new byte[0];
        }

        if (forSigning)
        {
            if (param instanceof RandomParameters)
            {
                RandomParameters rParam = (RandomParameters)param;

                key = (ECKeyParameters)rParam.getParameters();
                domain = key.getParameters();
                digest.init(domain.getN(), rParam.getRandom());
            }
            else
            {
                key = (ECKeyParameters)param;
                domain = key.getParameters();
                digest.init(domain.getN(), new SecureRandom());
            }
            // Derives the public point from the private scalar, so signing needs no separate Q.
            engine = domain.getG().multiply(((KeyHolder)key).getD()).normalize();
        }
        else
        {
            key = (ECKeyParameters)param;
            domain = key.getParameters();
            engine = ((PrivateKeyHolder)key).getQ();
        }
        // Rounds the field size up to whole bytes: 256 bits give (256+7)/8 = 32, and 521 bits give
        // 66.
        byteLength = (domain.getCurve().getFieldSize() + 7) / 8;
    }

    /**
     * verify ecc signature
     * @param msg: signed message
     * @param r: ecc sig
     * @param s: ecc sig
     * @return true if the signature is valid
     */
    @Override
    public boolean verifySignature(byte[] msg, BigInteger r, BigInteger s) {
        BigInteger n = domain.getN();

        // Components outside 1..n-1 are rejected before any hashing.
        if (r.compareTo(ONE) < 0 || r.compareTo(n) >= 0)
        {
            return false;
        }
        if (s.compareTo(ONE) < 0 || s.compareTo(n) >= 0)
        {
            return false;
        }

        ECPoint Q = ((PrivateKeyHolder)key).getQ();
        DigestStream digest = new DigestStream();

        byte[] params = hashDomainParams(digest);

        // e = H(Z || msg), where Z is the hashDomainParams result. This must match
        // generateSignature step for step.
        digest.update(params, 0, params.length);
        digest.update(msg, 0, msg.length);

        byte[] eHash = new byte[digest.getDigestSize()];

        digest.doFinal(eHash, 0);

        BigInteger e = toUnsignedBigInteger(eHash);

        BigInteger t = r.add(s).mod(n);

        if (t.equals(ZERO))
        {
            return false;
        }

        // s·G + t·Q equals the signer's k·G for a valid signature, so (e + x) mod n reproduces r.
        ECPoint x = domain.getG().multiply(s).add(Q.multiply(t)).normalize();

        BigInteger rv = e.add(x.getAffineXCoord().toBigInteger()).mod(n);
        return r.equals(rv);
    }

    /**
     * ecc sign
     * @param msg: msg to be signed
     * @return ecc signed signature components[2]
     */
    @Override
    public BigInteger[] generateSignature(byte[] msg) {
        DigestStream digest = new DigestStream();

        byte[] params = hashDomainParams(digest);

        digest.update(params, 0, params.length);

        digest.update(msg, 0, msg.length);

        byte[] eHash = new byte[digest.getDigestSize()];

        digest.doFinal(eHash, 0);

        BigInteger e = toUnsignedBigInteger(eHash);
        BigInteger n = domain.getN();
        BigInteger d  = ((KeyHolder)key).getD();
        ECMultiplier pMultiplier = createNonceSource();

        BigInteger r;
        BigInteger s;
        BigInteger k;
        BigInteger x;

        while(true)
        {
            k = this.digest.nextK();
            x = pMultiplier.multiply(domain.getG(), k).normalize().getAffineXCoord().toBigInteger();
            r = e.add(x).mod(n);
            // Rejects this k when r is zero or r + k equals n, and loops for a fresh one.
            if(!(r.equals(ZERO) || r.add(k).equals(n)))
            {
                BigInteger dOneInv = ONE.add(d).modInverse(n);
                // s = (1 + d)^-1 · (k − r·d) mod n. A zero s also forces another k.
                s = dOneInv.multiply(k.subtract(r.multiply(d)).mod(n)).mod(n);
                if(!s.equals(ZERO))
                {
                    break;
                }
            }
        }
        BigInteger[] res = new BigInteger[2];

        res[0] = r;
        res[1] = s;

        return res;
    }

    public final void updateWithElement(Digest2 digest, ECFieldElement element)
    {
        byte[] value = BigIntegers.asUnsignedByteArray(byteLength, element.toBigInteger());

        digest.update(value, 0, value.length);
    }

    public final void updateWithLength(Digest2 digest, byte[] value)
    {
        // Bit length as two big-endian bytes: 16 bytes give 128, written 0x00 then 0x80. Only the
        // low 16 bits are kept.
        int len = value.length * 8;

        digest.update((byte)((len >> 8) & 0xff));
        digest.update((byte)(len & 0xff));
        digest.update(value, 0, value.length);
    }


    /**
     * Signum 1 reads the bytes as non-negative, so {0xFF} gives 255 rather than -1.
     */
    public  BigInteger toUnsignedBigInteger(
            byte[] mag)
    {
        return new BigInteger(1, mag);
    }
}
