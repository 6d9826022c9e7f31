/*
 * Holds a modulus, a public value and a Digest2, and computes a shared BigInteger by raising the
 * public value to a derived exponent modulo the modulus. init or initFromKeyPair must run before
 * computeSecret, which otherwise dereferences null fields.
 */
package app.core;

import java.math.BigInteger;

public class KeyAgreement {
    public BigInteger modulus;
    public BigInteger publicKey;
    public Digest2 params;

    public BigInteger computeSecret(byte[] pUpdate, byte[] aUpdate, byte[] bUpdate)
    {
        // The three byte arrays go to deriveKey unchanged; for example publicKey 3, k 4 and
        // modulus 7 give 81 mod 7 = 4.
        BigInteger k = BigIntegerDigest.deriveKey(this.params, this.modulus, pUpdate, aUpdate, bUpdate);
        return this.publicKey.modPow(k, this.modulus);
    }

    public void init(BigInteger modulus, BigInteger publicKey, Digest2 params)
    {
        this.modulus = modulus;
        this.publicKey = publicKey;
        this.params = params;
    }

    public void initFromKeyPair(BigIntegerPair keyPair, Digest2 params)
    {
        // The pair's first element becomes the modulus and its second the public value.
        this.modulus = keyPair.getFirst();
        this.publicKey = keyPair.getSecond();
        this.params = params;
    }
}
