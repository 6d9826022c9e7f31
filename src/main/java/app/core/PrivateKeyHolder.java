package app.core;

import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.math.ec.ECPoint;

/** The peer's EC key in a key agreement (its public point): the crypto library's EC public key. */
public class PrivateKeyHolder extends ECPublicKeyParameters implements CipherParameters {
    public PrivateKeyHolder(ECPoint point, ECDomainParameters parameters) {
        super(point, parameters);
    }

    public ECPoint getPoint() {
        return getQ();
    }
}
