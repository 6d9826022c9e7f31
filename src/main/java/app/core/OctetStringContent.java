package app.core;

/** An OCTET STRING written in DER; see {@link Footer}. */
public class OctetStringContent extends Footer {

    public OctetStringContent(byte[] octets) {
        super(octets);
    }
}
