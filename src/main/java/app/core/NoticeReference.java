/*
 * Holds a notice reference's organization text and its list of notice numbers. It builds one from
 * an existing instance or from a two-element ASN.1 sequence, and writes it back as a DER sequence
 * with the elements in the same order.
 */
package app.core;

/**
 * The NoticeReference of a certificate policy's user notice: SEQUENCE { organization DisplayText, noticeNumbers
 * SEQUENCE OF INTEGER }.
 */
public class NoticeReference extends ASN1Object {
    public final DisplayText organization;
    public final Asn1Sequence noticeNumbers;

    public NoticeReference(DisplayText organization, Asn1Sequence noticeNumbers) {
        this.organization = organization;
        this.noticeNumbers = noticeNumbers;
    }

    /**
     * Returns null and existing instances unchanged. Any other input must read as a sequence of
     * exactly two elements, or the method throws.
     */
    public static NoticeReference fromObject(Object obj) {
        if (obj == null || obj instanceof NoticeReference) {
            return (NoticeReference) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        return new NoticeReference(DisplayText.fromObject(seq.getObjectAt(0)), Asn1Sequence.getInstance(seq.getObjectAt(1)));
    }

    @Override
    public BaseAsn1Primitive toPrimitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(organization);
        v.add(noticeNumbers);
        return new AsnDerSequence(v);
    }
}
