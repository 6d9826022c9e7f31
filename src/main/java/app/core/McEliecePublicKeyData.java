package app.core;

import org.spongycastle.pqc.crypto.mceliece.McEliecePublicKeyParameters;

/** A McEliece public key: code length n, error correction t and the generator matrix. */
public class McEliecePublicKeyData extends McEliecePublicKeyParameters {

    public McEliecePublicKeyData(McEliecePublicKeyParameters key) {
        super(key.getN(), key.getT(), key.getG());
    }
}
