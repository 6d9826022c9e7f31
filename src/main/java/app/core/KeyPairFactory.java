package app.core;

import java.math.BigInteger;

public class KeyPairFactory implements KeyPairSource {
    public SecureRandomKeyGenerator keyParams;

    @Override
    public void setParameters(KeyGenParams params) {
        this.keyParams = (SecureRandomKeyGenerator) params;
    }

    @Override
    public KeyPairHolder generateKeyPair() {
        EllipticCurveMath ellipticCurveMath = EllipticCurveMath.INSTANCE;
        DomainParams params = this.keyParams.getParameters();
        BigInteger privateValue = ellipticCurveMath.multiplyBase(params, this.keyParams.getSecretScalar());
        BigInteger publicValue = ellipticCurveMath.computePublic(params, privateValue);
        return new KeyPairHolder(new PublicKeyParameters(publicValue, params), new PrivateKeyParameters(privateValue, params));
    }
}
