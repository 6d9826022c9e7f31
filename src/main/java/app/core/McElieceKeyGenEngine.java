package app.core;

import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.pqc.crypto.mceliece.McEliecePrivateKeyParameters;
import org.spongycastle.pqc.crypto.mceliece.McEliecePublicKeyParameters;

/** Generates McEliece key pairs (the crypto library's generator), handing them out as this package's types. */
public class McElieceKeyGenEngine extends org.spongycastle.pqc.crypto.mceliece.McElieceKeyPairGenerator {

    @Override
    public CipherKeyPair generateKeyPair() {
        AsymmetricCipherKeyPair pair = super.generateKeyPair();
        return new CipherKeyPair(new McEliecePublicKeyData((McEliecePublicKeyParameters) pair.getPublic()),
                new McEliecePrivateKeyData((McEliecePrivateKeyParameters) pair.getPrivate()));
    }
}
