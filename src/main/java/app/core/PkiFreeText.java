package app.core;

/** A PKI free text: a sequence of UTF-8 strings, kept as its sequence. */
public class PkiFreeText extends ASN1Object {
    public final Asn1Sequence seq;

    public PkiFreeText(Asn1Sequence seq) {
        this.seq = seq;
    }

    public static PkiFreeText getInstance(Object obj) {
        if (obj == null || obj instanceof PkiFreeText) {
            return (PkiFreeText) obj;
        }
        return new PkiFreeText(Asn1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
