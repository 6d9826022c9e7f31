package app.core;

import java.math.BigInteger;

import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;

/** An EC private key: the crypto library's, with its private value. */
public class KeyHolder extends ECPrivateKeyParameters implements CipherParameters {
    public KeyHolder(BigInteger d, ECDomainParameters parameters) {
        super(d, parameters);
    }

    public BigInteger getPrivateValue() {
        return getD();
    }
}
