/*
 * Generates elliptic-curve key pairs. setParameters must run before generateKeyPair, which derives
 * a private value from the domain parameters and random source, then a public value from that
 * private value.
 */
package app.core;

import java.math.BigInteger;

public class KeyPairFactory implements KeyPairSource {
    public SecureRandomKeyGenerator keyParams;

    @Override
    public void setParameters(KeyGenerationParams params) {
        // The cast means any other KeyGenerationParams type throws ClassCastException.
        this.keyParams = (SecureRandomKeyGenerator) params;
    }

    @Override
    public CipherKeyPair generateKeyPair() {
        EllipticCurveMath ellipticCurveMath = EllipticCurveMath.INSTANCE;
        DomainParameters params = this.keyParams.getParameters();
        BigInteger privateValue = ellipticCurveMath.multiplyBase(params, this.keyParams.getRandom());
        BigInteger publicValue = ellipticCurveMath.computePublic(params, privateValue);
        return new CipherKeyPair(new PublicKeyParameters(publicValue, params), new PrivateKeyParameters(privateValue, params));
    }
}
