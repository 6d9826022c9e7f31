package app.core;

import java.io.IOException;

/** The ASN.1 NULL (for example the parameters of an algorithm that takes none). */
public class NullValues extends Asn1Value {
    public static final NullValues INSTANCE = new NullValues();

    @Override
    public void encodeTo(AsnOutputStream out) throws IOException {
        out.writeEncoded(0x05, new byte[0]);
    }

    @Override
    public int encodedLength() {
        return 2;
    }
}
