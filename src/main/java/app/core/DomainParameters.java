package app.core;

import java.math.BigInteger;

/** Diffie-Hellman domain parameters: the modulus, the generator and an optional private value length. */
public class DomainParameters extends org.spongycastle.crypto.params.DHParameters implements CipherParameters {

    public DomainParameters(BigInteger modulus, BigInteger generator) {
        super(modulus, generator);
    }

    public DomainParameters(BigInteger modulus, BigInteger generator, BigInteger order, int keyLength) {
        super(modulus, generator, order, keyLength);
    }

    public BigInteger getModulus() {
        return getP();
    }

    public int getKeyLength() {
        return getL();
    }
}
