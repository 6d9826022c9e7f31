package app.core;

/** One attribute: its type identifier and a set of values, kept as its sequence. */
public class AttributeEntry extends ASN1Object {
    public final Asn1Sequence seq;

    public AttributeEntry(Asn1Sequence seq) {
        this.seq = seq;
    }

    public static AttributeEntry getInstance(Object obj) {
        if (obj == null || obj instanceof AttributeEntry) {
            return (AttributeEntry) obj;
        }
        return new AttributeEntry(Asn1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
