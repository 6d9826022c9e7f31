package app.core;

/** The keyed digest (MAC) a counter-mode KDF runs on: the crypto library's MAC, its size read as a digest size. */
public interface Digest extends org.spongycastle.crypto.Mac {
    default int getDigestSize() {
        return getMacSize();
    }
}
