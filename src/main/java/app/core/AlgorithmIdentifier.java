/*
 * Represents an algorithm object identifier with optional parameters, in the shape of an ASN.1
 * AlgorithmIdentifier. Instances are built directly from parts, or parsed from a sequence through
 * getInstance. toASN1Primitive writes them back as a DER sequence. Null parameters are left out of
 * the encoding rather than written as a value.
 */
package app.core;

public class AlgorithmIdentifier extends ASN1Object {
    public ObjectIdentifier algorithm;
    public ScopeProvider parameters;

    public AlgorithmIdentifier(ObjectIdentifier obj) {
        this.algorithm = obj;
        this.parameters = null;
    }

    public AlgorithmIdentifier(ObjectIdentifier obj, ScopeProvider params) {
        this.algorithm = obj;
        this.parameters = params;
    }

    /**
     * Element 0 must convert to an object identifier. Element 1, when present, becomes the
     * parameters. Any later elements are ignored.
     */
    public AlgorithmIdentifier(Asn1Sequence seq) {
        this.algorithm = ObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1)
            this.parameters = seq.getObjectAt(1);
    }

    /**
     * An existing instance is returned as is and null gives null. Anything else must convert to a
     * sequence.
     */
    public static AlgorithmIdentifier getInstance(Object obj) {
        if (obj instanceof AlgorithmIdentifier)
            return (AlgorithmIdentifier) obj;
        if (obj != null)
            return new AlgorithmIdentifier(Asn1Sequence.getInstance(obj));
        return null;
    }

    public ObjectIdentifier getAlgorithm() {
        return this.algorithm;
    }

    public ScopeProvider getParameters() {
        return this.parameters;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector ASN1EncodableVector = new ASN1EncodableVector();
        ASN1EncodableVector.add(this.algorithm);
        // A one-element sequence therefore parses back with parameters still null.
        if (this.parameters != null)
            ASN1EncodableVector.add(this.parameters);
        return new AsnDerSequence(ASN1EncodableVector);
    }
}
