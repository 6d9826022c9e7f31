package app.core;

import java.security.SecureRandom;

/** The random source and McEliece parameters a key pair is generated with. */
public class McElieceKeyGenParams extends org.spongycastle.pqc.crypto.mceliece.McElieceKeyGenerationParameters {

    public McElieceKeyGenParams(SecureRandom random, McElieceParams params) {
        super(random, params);
    }
}
