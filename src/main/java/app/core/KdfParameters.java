package app.core;

/** The shared secret (seed) and shared info of a KDF. */
public class KdfParameters extends org.spongycastle.crypto.params.KDFParameters implements EmptyInterface {

    public KdfParameters(byte[] seed, byte[] sharedInfo) {
        super(seed, sharedInfo);
    }

    public byte[] getSeed() {
        return getSharedSecret();
    }

    public byte[] getSharedInfo() {
        return getIV();
    }
}
