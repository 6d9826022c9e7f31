/*
 * Encodes the inner object to bytes first, then either wraps those bytes under a new identifier or
 * swaps their identifier byte. encodedLength re-encodes the same way, so both stay in step.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An ASN.1 context-specific tagged object [tagNo]. Explicit tagging wraps the whole encoding of the
 * object; implicit tagging replaces the object's own tag.
 */
public class TaggedValue extends Asn1Value {
    public final boolean explicit;
    public final int tagNo;
    public final ScopeProvider obj;

    public TaggedValue(boolean explicit, int tagNo, ScopeProvider obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    public static TaggedValue getInstance(Object obj) {
        // Null passes through as null; an object whose primitive is a TaggedValue is unwrapped;
        // anything else is rejected.
        if (obj == null || obj instanceof TaggedValue) {
            return (TaggedValue) obj;
        }
        if (obj instanceof ScopeProvider && ((ScopeProvider) obj).toASN1Primitive() instanceof TaggedValue) {
            return (TaggedValue) ((ScopeProvider) obj).toASN1Primitive();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static TaggedValue of(Object obj) {
        return getInstance(obj);
    }

    public int getTagNo() {
        return tagNo;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public ScopeProvider getObject() {
        return obj;
    }

    private byte[] innerEncoding() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new AsnOutputStream(bytes).writeObject(obj);
        return bytes.toByteArray();
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws IOException {
        byte[] inner = innerEncoding();
        if (explicit) {
            // The identifier is 0xA0 | tagNo, context-specific and constructed: tag 3 gives 0xA3,
            // followed by the length and the full inner encoding.
            out.writeEncoded(0xA0 | tagNo, inner);
        } else {
            // the inner tag is replaced; the constructed bit is kept
            out.write((inner[0] & 0x20) | 0x80 | tagNo);
            // Everything after the inner identifier byte, its length included, is copied
            // unchanged.
            out.write(inner, 1, inner.length - 1);
        }
    }

    @Override
    public int encodedLength() throws IOException {
        int inner = innerEncoding().length;
        // Explicit adds one identifier byte plus the length octets; implicit swaps one identifier
        // byte for another, so the size stays the same.
        return explicit ? 1 + LengthCodec.getLengthSize(inner) + inner : inner;
    }
}
