package app.core;

import java.math.BigInteger;

/** The status of a PKI response (0 granted ... 5 revocation notification), kept as its integer. */
public class PkiStatus extends ASN1Object {
    public final Asn1Element value;

    public PkiStatus(Asn1Element value) {
        this.value = value;
    }

    public static PkiStatus getInstance(Object obj) {
        if (obj == null || obj instanceof PkiStatus) {
            return (PkiStatus) obj;
        }
        return new PkiStatus(Asn1Element.getInstance(obj));
    }

    public BigInteger getValue() {
        return value.getValue();
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return value;
    }
}
