package app.core;

import java.math.BigInteger;

/** A Diffie-Hellman public key: the crypto library's. */
public class PublicKeyParameters extends org.spongycastle.crypto.params.DHPublicKeyParameters {
    public PublicKeyParameters(BigInteger y, DomainParameters params) {
        super(y, params);
    }
}
