package app.core;

import java.io.IOException;

/** An ASN.1 primitive under the name some callers use; see {@link ASN1Primitive}. */
public interface Asn1Primitive extends BaseAsn1Primitive {

    static Asn1Primitive fromByteArray(byte[] data) throws IOException {
        return Asn1Decoder.decode(data);
    }
}
