/*
 * Encodes an ordered set of elements as a DER-style SEQUENCE. computeLength adds up the encoded
 * length of each element's primitive form once and stores it in cachedLength. encodeTo writes tag
 * byte 48, then that length, then each element through the stream's DER writer. encodedLength
 * reuses the same cached sum.
 */
package app.core;

import java.io.IOException;
import java.util.Enumeration;

public class AsnSequence extends Asn1Sequence {

    /**
     * -1 means the content length has not been computed yet; nothing in this class resets it once
     * computeLength has filled it in.
     */
    public int cachedLength;

    public AsnSequence() {
        super();
        this.cachedLength = -1;
    }

    public AsnSequence(ScopeProvider encodable) {
        super(encodable);
        this.cachedLength = -1;
    }

    public AsnSequence(ScopeProvider[] encodables) {
        super(encodables);
        this.cachedLength = -1;
    }

    public AsnSequence(Asn1EncodableVector asn1EncodableVector) {
        super(asn1EncodableVector);
        this.cachedLength = -1;
    }

    /**
     * Each element's encodedLength includes its own tag and length bytes, so elements of 3 and 5
     * bytes give a content length of 8.
     */
    private int computeLength() throws IOException {
        if (this.cachedLength < 0) {
            int i = 0;
            Enumeration objects = getObjects();
            while (objects.hasMoreElements()) {
                i += ((ScopeProvider) objects.nextElement()).provideScope().toPrimitive().encodedLength();
            }
            this.cachedLength = i;
        }
        return this.cachedLength;
    }

    @Override
    public void encodeTo(AsnOutputStream asnOutputStream) throws IOException {
        AsnOutputStream derOutputStream = asnOutputStream.getDerOutputStream();
        int length = computeLength();
        // 48 is the tag byte for a constructed ASN.1 SEQUENCE.
        asnOutputStream.write(48);
        asnOutputStream.writeLength(length);
        Enumeration objects = getObjects();
        while (objects.hasMoreElements()) {
            derOutputStream.writeObject((ScopeProvider) objects.nextElement());
        }
    }

    @Override
    public int encodedLength() throws IOException {
        int length = computeLength();
        // One tag byte plus the bytes needed for the length field plus the content, so a content
        // length of 8 gives 1 + length-field size + 8.
        return length + 1 + LengthCodec.getLengthSize(length);
    }
}
