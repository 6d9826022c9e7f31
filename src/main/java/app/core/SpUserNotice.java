/*
 * Represents an ASN.1 user notice with an optional notice reference and optional explicit text.
 * Parsing walks the sequence and assigns each element by its type. Encoding writes only the
 * non-null fields, reference first, so a notice with neither field encodes as an empty sequence.
 */
package app.core;

import java.util.Enumeration;

public class SpUserNotice extends ASN1Object
{
    public NoticeReference  noticeRef;
    public DisplayText      explicitText;

    public static SpUserNotice fromObject(Object obj) {
        if (obj instanceof SpUserNotice) {
            return (SpUserNotice) obj;
        } else if (obj != null) {
            return new SpUserNotice(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public NoticeReference getNoticeRef() {
        return noticeRef;
    }

    public DisplayText getExplicitText() {
        return explicitText;
    }

    @Override
    public ASN1Primitive toPrimitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (noticeRef != null) {v.add(noticeRef);}
        if (explicitText != null) v.add(explicitText);

        return new AsnDerSequence(v);
    }

    public SpUserNotice(Asn1Sequence seq) {
        Enumeration it = seq.getObjects();

        while (it.hasMoreElements()) {
            ScopeProvider o = (ScopeProvider) it.nextElement();

            // A nested sequence is read as the notice reference and a string as the display text;
            // a repeated kind overwrites the earlier value, and any other element throws.
            if (o instanceof NoticeReference || o instanceof Asn1Sequence) {
                noticeRef = NoticeReference.fromObject(o);
            } else if (o instanceof DisplayText || o instanceof DerString) {
                explicitText = DisplayText.fromObject(o);
            } else {
                throw new IllegalArgumentException("Invalid element in 'SPUserNotice': " + o.getClass().getName());
            }
        }
    }

    /**
     * Either argument may be null, and toPrimitive then leaves that field out.
     */
    public SpUserNotice(DisplayText explicitText, NoticeReference noticeRef) {
        this.explicitText = explicitText;
        this.noticeRef = noticeRef;
    }
}
