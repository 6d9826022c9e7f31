package app.core;

/** An X.500 name: a sequence of relative distinguished names, kept as its sequence. */
public class DistinguishedName extends ASN1Object {
    public final Asn1Sequence seq;

    public DistinguishedName(Asn1Sequence seq) {
        this.seq = seq;
    }

    public static DistinguishedName getInstance(Object obj) {
        if (obj == null || obj instanceof DistinguishedName) {
            return (DistinguishedName) obj;
        }
        return new DistinguishedName(Asn1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
