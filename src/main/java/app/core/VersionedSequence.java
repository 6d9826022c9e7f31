/*
 * Wraps an ASN.1 sequence behind a leading version number of 0. Parsing checks that version
 * integer and keeps the inner sequence, and encoding rebuilds the outer sequence as the integer 0
 * followed by that inner sequence. The inner sequence holds an object identifier, an algorithm
 * identifier and an optional tagged element, which the getters read back by position.
 */
package app.core;

public class VersionedSequence extends ASN1Object {
    public ObjectIdentifier algorithm;
    public ASN1Primitive parameters;
    public Asn1Sequence sequence;

    /**
     * Returns the same instance when given one, parses anything else that is not null, and returns
     * null for null.
     */
    public static VersionedSequence getInstance(Object o) {
        if (o instanceof VersionedSequence) {
            return (VersionedSequence) o;
        }
        if (o != null) {
            return new VersionedSequence(Asn1Sequence.getInstance(o));
        }
        return null;
    }

    public VersionedSequence(Asn1Sequence seq) {
        // Element 0 must be the integer 0, element 1 becomes the inner sequence, and any other
        // version throws.
        if (((Asn1Element) seq.getObjectAt(0)).getValue().intValue() == 0) {
            this.sequence = Asn1Sequence.getInstance(seq.getObjectAt(1));
            return;
        }
        throw new IllegalArgumentException("sequence not version 0");
    }

    public VersionedSequence(ObjectIdentifier algorithm, AlgorithmIdentifier2 keyInfo, ScopeProvider properties) {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algorithm);
        v.add(keyInfo.toASN1Primitive());
        // The false flag used when tagging this element matches the false passed when
        // getIssuerUniqueID reads it back.
        v.add(new TaggedObject2(false, 0, properties));
        this.sequence = new AsnDerSequence(v);
    }

    public ObjectIdentifier getAlgorithmId() {
        return ObjectIdentifier.getInstance(this.sequence.getObjectAt(0));
    }

    public AlgorithmIdentifier2 getValidity() {
        return AlgorithmIdentifier2.getInstance(this.sequence.getObjectAt(1));
    }

    public Footer getIssuerUniqueID() {
        // The tagged element is optional, so an inner sequence with only two entries makes this
        // return null.
        if (this.sequence.size() == 3) {
            return Footer.getInstance(TaggedValue.getInstance(this.sequence.getObjectAt(2)), false);
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new Asn1Element(0L));
        v.add(this.sequence);
        return new AsnDerSequence(v);
    }
}
