package app.core;

import org.spongycastle.crypto.CipherParameters;

/** A key handed to a cipher or digest: the crypto library's key parameter. */
public class KeyParameter extends org.spongycastle.crypto.params.KeyParameter implements CipherParameters {
    public KeyParameter(byte[] key) {
        super(key);
    }

    public KeyParameter(byte[] key, int keyOff, int keyLen) {
        super(key, keyOff, keyLen);
    }
}
