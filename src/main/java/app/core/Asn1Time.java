/*
 * Stores a time as text under the tag it came with and writes that text back as ASCII contents.
 * getInstance accepts the type itself or anything whose primitive form is one.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** An ASN.1 time: a UTCTime (tag 23) or a GeneralizedTime (tag 24), kept as its text. */
public class Asn1Time extends Asn1Value {
    public final int tag;
    public final String time;

    /**
     * The tag is stored as given and is not checked against 23 or 24.
     */
    public Asn1Time(int tag, String time) {
        this.tag = tag;
        this.time = time;
    }

    public static Asn1Time getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Time) {
            return (Asn1Time) obj;
        }
        if (obj instanceof ScopeProvider && ((ScopeProvider) obj).toASN1Primitive() instanceof Asn1Time) {
            return (Asn1Time) ((ScopeProvider) obj).toASN1Primitive();
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public String getTime() {
        return time;
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws IOException {
        out.writeEncoded(tag, time.getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public int encodedLength() {
        // Counts characters as bytes, which matches encodeTo as long as the text is ASCII.
        return 1 + LengthCodec.getLengthSize(time.length()) + time.length();
    }

    @Override
    public String toString() {
        return time;
    }
}
