package app.core;

/** A certificate's extra fields after the subject public key info, kept as its sequence. */
public class UniqueId extends ASN1Object {
    public final Asn1Sequence seq;

    public UniqueId(Asn1Sequence seq) {
        this.seq = seq;
    }

    public static UniqueId getInstance(Object obj) {
        if (obj == null || obj instanceof UniqueId) {
            return (UniqueId) obj;
        }
        return new UniqueId(Asn1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
