/*
 * Converts between a PKCS#7 content info and its ASN.1 sequence: getInstance reads the type and
 * optional tagged content, and provideScope writes them back as a DER sequence.
 */
package app.core;

/** A PKCS#7 content info: the content type, and the content tagged [0] EXPLICIT when present. */
public class ContentInfo implements Asn1Encodable {
    public final ObjectIdentifier contentType;
    public final ScopeProvider content;

    public ContentInfo(ObjectIdentifier contentType, ScopeProvider content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static ContentInfo getInstance(Object obj) {
        // Null and existing instances are returned unchanged; anything else is read as a sequence.
        if (obj == null || obj instanceof ContentInfo) {
            return (ContentInfo) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        // Content is read only when the sequence has a second element, so a one-element sequence
        // gives null content.
        ScopeProvider content = seq.size() > 1 ? TaggedValue.getInstance(seq.getObjectAt(1)).getObject() : null;
        return new ContentInfo(ObjectIdentifier.getInstance(seq.getObjectAt(0)), content);
    }

    public ObjectIdentifier getContentType() {
        return contentType;
    }

    public ScopeProvider getContent() {
        return content;
    }

    @Override
    public PrimitiveValue provideScope() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(contentType);
        // Null content is left out, giving a one-element sequence that getInstance reads back with
        // null content.
        if (content != null) {
            v.add(new TaggedObject2(true, 0, content));
        }
        return new AsnDerSequence(v);
    }
}
