/*
 * ASN.1 structure pairing an algorithm identifier with a bit string. It is built from parts or
 * parsed from a sequence, and encoded as a DER sequence in the same order.
 */
package app.core;

public class SignedBlock  extends ASN1Object
{
    public AlgorithmIdentifier2 algorithm;
    public BitString bits;

    public SignedBlock(AlgorithmIdentifier2 algorithm,byte[] bits)
    {
        this.algorithm = algorithm;
        this.bits = new BitString(bits);
    }
    /**
     * Expects the algorithm at index 0 and a BitString at index 1; any other type at index 1
     * throws ClassCastException.
     */
    public SignedBlock(Asn1Sequence seq)
    {
        this.algorithm = AlgorithmIdentifier2.getInstance(seq.getObjectAt(0));
        this.bits = ((BitString) seq.getObjectAt(1));

    }

    /**
     * Returns an existing SignedBlock unchanged, parses any other non-null object as a sequence,
     * and returns null for null.
     */
    public static SignedBlock getInstance(Object obj){
        if(obj instanceof SignedBlock){
            return (SignedBlock)obj;
        }
        if(obj != null){
            return new SignedBlock(Asn1Sequence.getInstance(obj));
        }
        return null;
    }
    public static SignedBlock getInstance(TaggedValue value,boolean explicit){
        return getInstance((Asn1Sequence.getInstance(value,explicit)));
    }

    public BitString getBits() {
        return bits;
    }

    public AlgorithmIdentifier2 getAlgorithm() {
        return algorithm;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The order must match the parsing constructor: algorithm first, then bits.
        v.add(algorithm);
        v.add(bits);
        return new AsnDerSequence(v);
    }
}
