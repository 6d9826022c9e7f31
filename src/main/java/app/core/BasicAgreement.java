package app.core;

import java.math.BigInteger;

/** A key agreement: set up with one's own private key, it computes the secret shared with a public key. */
public interface BasicAgreement {
    void setParameters(CipherParameters privateKey);

    BigInteger computeSecret(CipherParameters publicKey);

    int secretLength();
}
