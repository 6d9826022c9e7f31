package app.core;

import java.math.BigInteger;

/** An RSA key with the blinding factor used to sign a message without seeing it. */
public class KeyWrapper implements CipherParameters {
    public final RsaKeyParameters rsaParameters;
    public final BigInteger blindingFactor;

    public KeyWrapper(RsaKeyParameters rsaParameters, BigInteger blindingFactor) {
        this.rsaParameters = rsaParameters;
        this.blindingFactor = blindingFactor;
    }

    public RsaKeyParameters getRsaParameters() {
        return rsaParameters;
    }

    public BigInteger getBlindingFactor() {
        return blindingFactor;
    }
}
