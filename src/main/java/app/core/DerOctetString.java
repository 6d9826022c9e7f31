package app.core;

/** An OCTET STRING written in DER; see {@link Footer}. */
public class DerOctetString extends Footer {

    public DerOctetString(byte[] octets) {
        super(octets);
    }
}
