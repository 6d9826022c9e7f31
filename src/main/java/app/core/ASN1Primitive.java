package app.core;

import java.io.IOException;

/** A decoded ASN.1 value. */
public interface ASN1Primitive extends BaseAsn1Primitive {

    /** Decodes one DER-encoded value. */
    static ASN1Primitive fromByteArray(byte[] data) throws IOException {
        return Asn1Decoder.decode(data);
    }
}
