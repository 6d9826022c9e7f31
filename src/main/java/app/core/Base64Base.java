package app.core;

/** A Base64 codec whose alphabet and padding a subclass may change; the coding is the crypto library's. */
public class Base64Base extends org.spongycastle.util.encoders.Base64Encoder {
    protected final byte[] alphabet = encodingTable;

    /** Rebuilds the decoding table from the alphabet. */
    protected void finishTable() {
        initialiseDecodingTable();
    }
}
