package app.core;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;

/** A public key and its private key. */
public class CipherKeyPair extends org.spongycastle.crypto.AsymmetricCipherKeyPair {

    public CipherKeyPair(AsymmetricKeyParameter publicKey, AsymmetricKeyParameter privateKey) {
        super(publicKey, privateKey);
    }
}
