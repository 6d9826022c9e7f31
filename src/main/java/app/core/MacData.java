/*
 * Holds a PKCS#12 MAC as a digest, a salt and an iteration count. It is read from and written to
 * an ASN.1 sequence.
 */
package app.core;

import java.math.BigInteger;

/** The MAC of a PKCS#12 store: the MAC value, its salt and the iteration count (1 when left out). */
public class MacData extends ASN1Object {
    public final DigestInfo digInfo;
    public final byte[] salt;
    public final BigInteger iterationCount;

    public MacData(DigestInfo digInfo, byte[] salt, int iterationCount) {
        this.digInfo = digInfo;
        // The salt is copied here and again in getMacSalt, so callers cannot change the stored
        // bytes.
        this.salt = salt.clone();
        this.iterationCount = BigInteger.valueOf(iterationCount);
    }

    public static MacData getInstance(Object obj) {
        // Null and existing MacData objects are returned as they are; anything else is parsed as a
        // sequence.
        if (obj == null || obj instanceof MacData) {
            return (MacData) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        // A two-element sequence has no count and gets 1. A third element is read as an ASN.1
        // integer and narrowed to int.
        int iterations = seq.size() == 3 ? Asn1Integer.getInstance(seq.getObjectAt(2)).getValue().intValue() : 1;
        return new MacData(DigestInfo.getInstance(seq.getObjectAt(0)), Footer.getInstance(seq.getObjectAt(1)).getOctets(), iterations);
    }

    public DigestInfo getMac() {
        return digInfo;
    }

    public byte[] getMacSalt() {
        return salt.clone();
    }

    public BigInteger getIterations() {
        return iterationCount;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(digInfo);
        v.add(new DerOctetString(salt));
        // A count of 1 is left out of the encoding. So a parsed two-element sequence encodes back
        // to two elements, and one with an explicit 1 also becomes two.
        if (!iterationCount.equals(BigInteger.ONE)) {
            v.add(new Asn1Integer(iterationCount));
        }
        return new AsnDerSequence(v);
    }
}
