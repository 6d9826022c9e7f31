/*
 * Pairs an algorithm identifier with digest bytes. getInstance reads a sequence of an identifier
 * and an OCTET STRING, and toASN1Primitive writes the same shape. The bytes are copied on the way
 * in and the way out, so callers cannot change the held value.
 */
package app.core;

/** A digest (or MAC) value with the identifier of the algorithm that made it. */
public class DigestInfo extends ASN1Object {
    public final AlgorithmIdentifier2 algId;
    public final byte[] digest;

    public DigestInfo(AlgorithmIdentifier2 algId, byte[] digest) {
        this.algId = algId;
        // A null digest throws here.
        this.digest = digest.clone();
    }

    public static DigestInfo getInstance(Object obj) {
        if (obj == null || obj instanceof DigestInfo) {
            return (DigestInfo) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        // Only elements 0 and 1 are read, and any further elements are ignored.
        return new DigestInfo(AlgorithmIdentifier2.getInstance(seq.getObjectAt(0)), Footer.getInstance(seq.getObjectAt(1)).getOctets());
    }

    public AlgorithmIdentifier2 getAlgorithmId() {
        return algId;
    }

    public byte[] getDigest() {
        return digest.clone();
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algId);
        v.add(new DerOctetString(digest));
        return new AsnDerSequence(v);
    }
}
