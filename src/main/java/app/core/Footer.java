/*
 * Holds an ASN.1 OCTET STRING as its own copy of the bytes. getInstance turns loose inputs
 * (encoded bytes, or wrappers whose primitive is an octet string) into one. The value writes
 * itself as tag 0x04, then a length, then the octets.
 */
package app.core;

import java.io.IOException;

/** An ASN.1 OCTET STRING. */
public class Footer extends Asn1Value {
    public final byte[] octets;

    public Footer(byte[] octets) {
        // Copying means later changes to the caller's array can't alter this value or its
        // encoding.
        this.octets = octets.clone();
    }

    public static Footer getInstance(Object obj) {
        if (obj == null || obj instanceof Footer) {
            // A null input gives null, and an existing Footer comes back as is.
            return (Footer) obj;
        }
        if (obj instanceof byte[]) {
            try {
                // The bytes are decoded and the result goes back through getInstance. Unless it is
                // a Footer or wraps one, it ends in the exception at the bottom.
                return getInstance(Asn1Decoder.decode((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct OCTET STRING from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof ScopeProvider && ((ScopeProvider) obj).toASN1Primitive() instanceof Footer) {
            return (Footer) ((ScopeProvider) obj).toASN1Primitive();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static Footer of(Object obj) {
        return getInstance(obj);
    }

    /** The octet string inside a tagged object; implicit tagging holds its contents directly. */
    public static Footer getInstance(TaggedValue tagged, boolean explicit) {
        return getInstance(tagged.getObject());
    }

    public byte[] getBytes() {
        return getOctets();
    }

    public byte[] getOctets() {
        // A fresh copy each call, so callers can't change the held octets through it.
        return octets.clone();
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws IOException {
        out.writeEncoded(0x04, octets);
    }

    @Override
    public int encodedLength() {
        // Counts one tag byte, the length field and the content, matching what encodeTo writes.
        return 1 + LengthCodec.getLengthSize(octets.length) + octets.length;
    }
}
