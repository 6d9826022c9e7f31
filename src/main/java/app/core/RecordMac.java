package app.core;

/** The MAC of TLS records: the crypto library's TLS MAC. */
public class RecordMac extends org.spongycastle.crypto.tls.TlsMac {
    public RecordMac(TlsEndpointContext context, Digest2 digest, byte[] key, int keyOff, int keyLen) {
        super(context, digest, key, keyOff, keyLen);
    }
}
