package app.core;

/** The identifier of a key-encryption key (key id, then optional date and other attribute), kept as its sequence. */
public class CipherKey extends ASN1Object {
    public final Asn1Sequence seq;

    public CipherKey(Asn1Sequence seq) {
        this.seq = seq;
    }

    public static CipherKey getInstance(Object obj) {
        if (obj == null || obj instanceof CipherKey) {
            return (CipherKey) obj;
        }
        return new CipherKey(Asn1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
