/*
 * Wraps the ASN.1 sequence of a certificate identifier as an ASN1Object, and encoding returns that
 * same sequence unchanged.
 */
package app.core;

/** A certificate's issuer name and serial number, kept as its sequence. */
public class CertificateIdentifier extends ASN1Object {
    public final Asn1Sequence seq;

    public CertificateIdentifier(Asn1Sequence seq) {
        this.seq = seq;
    }

    /**
     * A null or existing instance passes through as is, and anything else is read as a sequence.
     */
    public static CertificateIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof CertificateIdentifier) {
            return (CertificateIdentifier) obj;
        }
        return new CertificateIdentifier(Asn1Sequence.getInstance(obj));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return seq;
    }
}
