package app.core;

import org.spongycastle.crypto.InvalidCipherTextException;

/** A public-key cipher that works on one block at a time (RSA). */
public interface AsymmetricBlockCipher {

    void init(boolean forEncryption, CipherParameters params);

    byte[] processBlock(byte[] in, int inOff, int len) throws InvalidCipherTextException;
}
