package app.core;

import org.spongycastle.crypto.CryptoException;

/** Makes or checks a signature over the data fed to it through update. */
public interface Signer {

    void init(boolean forSigning, CipherParameters params);

    void update(byte input);

    void update(byte[] input, int offset, int length);

    byte[] sign() throws CryptoException;

    boolean verify(byte[] signature);

    void reset();
}
