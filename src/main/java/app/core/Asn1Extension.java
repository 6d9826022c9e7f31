/*
 * ASN.1 extension made of an object identifier and a value. It is built from the first two
 * elements of a sequence, or directly from both parts. It encodes back to a DER sequence in the
 * same oid-then-value order.
 */
package app.core;

public class Asn1Extension extends Asn1Object {
    public ObjectIdentifier oid;
    public ScopeProvider value;

    public Asn1Extension(Asn1Sequence asn1Sequence) {
        // Element 0 must be an ObjectIdentifier or the cast throws ClassCastException; extra
        // elements after index 1 are ignored.
        this.oid = (ObjectIdentifier) asn1Sequence.getObjectAt(0);
        this.value = asn1Sequence.getObjectAt(1);
    }

    public static Asn1Extension getInstance(Object obj) {
        // Existing instances are returned as is, null maps to null, and anything else must be
        // convertible by Asn1Sequence.getInstance.
        if (obj instanceof Asn1Extension) {
            return (Asn1Extension) obj;
        }
        if (obj != null) {
            return new Asn1Extension(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public ScopeProvider getValue() {
        return this.value;
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        Asn1EncodableVector encodableVector = new Asn1EncodableVector();
        encodableVector.add(this.oid);
        encodableVector.add(this.value);
        return new AsnDerSequence(encodableVector);
    }

    public ObjectIdentifier getOid() {
        return this.oid;
    }

    public Asn1Extension(ObjectIdentifier objectIdentifier, ScopeProvider scopeProvider) {
        this.oid = objectIdentifier;
        this.value = scopeProvider;
    }
}
