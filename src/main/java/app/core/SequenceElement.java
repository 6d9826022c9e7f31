package app.core;

/** A content info: its content type identifier and the tagged content, kept as its sequence. */
public class SequenceElement extends ASN1Object {
    public final Asn1Sequence seq;

    public SequenceElement(Asn1Sequence seq) {
        this.seq = seq;
    }

    public static SequenceElement getInstance(Object obj) {
        if (obj == null || obj instanceof SequenceElement) {
            return (SequenceElement) obj;
        }
        return new SequenceElement(Asn1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
