package app.core;

import org.spongycastle.pqc.crypto.mceliece.McEliecePrivateKeyParameters;

/** A McEliece private key: the Goppa code, its permutations and the inverted scrambling matrix. */
public class McEliecePrivateKeyData extends McEliecePrivateKeyParameters {

    public McEliecePrivateKeyData(McEliecePrivateKeyParameters key) {
        super(key.getN(), key.getK(), key.getField(), key.getGoppaPoly(), key.getP1(), key.getP2(), key.getSInv());
    }
}
