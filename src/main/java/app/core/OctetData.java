package app.core;

/** An OCTET STRING written in DER; see {@link Footer}. */
public class OctetData extends Footer {

    public OctetData(byte[] octets) {
        super(octets);
    }
}
