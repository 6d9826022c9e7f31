package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An ASN.1 primitive: a value that writes its own DER encoding (tag, length, contents).
 */
public interface BaseAsn1Primitive extends ScopeProvider {

    void encodeTo(AsnOutputStream out) throws IOException;

    /** The length of the whole encoding: tag, length octets and contents. */
    int encodedLength() throws IOException;

    default byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new AsnOutputStream(bytes).writeObject(this);
        return bytes.toByteArray();
    }

    /** Every value here is written in DER, which is also valid BER. */
    default byte[] getEncoded(String encoding) throws IOException {
        return getEncoded();
    }
}
