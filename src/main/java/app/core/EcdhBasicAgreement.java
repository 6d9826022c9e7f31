/*
 * Elliptic-curve Diffie–Hellman agreement. setParameters must run first to store the private key;
 * until then computeSecret and secretLength hit a null field. computeSecret multiplies the peer's
 * public point by the private value and returns the affine x coordinate.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECPoint;

public class EcdhBasicAgreement implements BasicAgreement {

    public KeyHolder privateKey;

    @Override
    public void setParameters(CipherParameters cipherParameters) {
        this.privateKey = (KeyHolder) cipherParameters;
    }

    @Override
    public BigInteger computeSecret(CipherParameters pubKey) {
        PrivateKeyHolder pubParams = (PrivateKeyHolder) pubKey;
        // Both keys must share curve parameters, since a point from another curve gives a
        // meaningless product.
        if (!pubParams.getParameters().equals(privateKey.getParameters())) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }

        ECPoint pubPoint = pubParams.getPoint().multiply(privateKey.getPrivateValue()).normalize();

        // A point at infinity has no affine x coordinate, so it is rejected rather than returned
        // as a secret.
        if (pubPoint.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }

        return pubPoint.getAffineXCoord().toBigInteger();
    }

    @Override
    public int secretLength() {
        // Bytes needed for one field element, rounded up: a 256-bit field gives (256+7)/8 = 32,
        // and a 521-bit field gives 66.
        return (privateKey.getParameters().getCurve().getFieldSize() + 7) / 8;
    }

}
