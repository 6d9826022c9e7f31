package app.core;

import java.math.BigInteger;

/** An RSA key: modulus and exponent, public or private. */
public class RsaKeyParameters extends org.spongycastle.crypto.params.RSAKeyParameters implements CipherParameters {

    public RsaKeyParameters(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        super(isPrivate, modulus, exponent);
    }
}
