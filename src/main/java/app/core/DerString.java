/*
 * Wraps a Java string as an ASN.1 UTF8String. getInstance returns null for null, and otherwise the
 * value itself or a holder's primitive when that primitive is a DerString. encodedLength predicts
 * what encodeTo writes: tag 0x0C, the DER length, then the UTF-8 bytes.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** An ASN.1 UTF8String. */
public class DerString extends Asn1Value {
    public final String string;

    public DerString(String string) {
        this.string = string;
    }

    public static DerString getInstance(Object obj) {
        if (obj == null || obj instanceof DerString) {
            return (DerString) obj;
        }
        // A holder whose primitive is another string type is not converted; it falls through to
        // the exception.
        if (obj instanceof ScopeProvider && ((ScopeProvider) obj).toASN1Primitive() instanceof DerString) {
            return (DerString) ((ScopeProvider) obj).toASN1Primitive();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getString() {
        return string;
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws IOException {
        out.writeEncoded(0x0C, string.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public int encodedLength() {
        // Counts UTF-8 bytes, not chars, so "é" adds 2 to the length, not 1.
        int length = string.getBytes(StandardCharsets.UTF_8).length;
        return 1 + LengthCodec.getLengthSize(length) + length;
    }

    @Override
    public String toString() {
        return string;
    }
}
