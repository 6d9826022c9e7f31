package app.core;

import java.math.BigInteger;

/** A Diffie-Hellman private key: the crypto library's. */
public class PrivateKeyParameters extends org.spongycastle.crypto.params.DHPrivateKeyParameters {
    public PrivateKeyParameters(BigInteger x, DomainParameters params) {
        super(x, params);
    }
}
