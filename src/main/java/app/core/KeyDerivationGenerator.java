/*
 * Derives key material from one digest supplied at construction and reused for every derivation.
 * The inherited primaryBytes and secondaryBytes are hashed once, and the result is rehashed until
 * limit passes have run. The output is then sliced into either a key or a key plus an IV.
 */
package app.core;

import org.spongycastle.crypto.CipherParameters;

public class KeyDerivationGenerator extends CharEncoder2 {
    public Digest2 digest;

    public final byte[] deriveKeyBlock() {
        int digestOutputSize = digest.getDigestSize();
        byte[] derivedKey = new byte[digestOutputSize];
        digest.update(primaryBytes, 0, primaryBytes.length);
        digest.update(secondaryBytes, 0, secondaryBytes.length);
        digest.doFinal(derivedKey, 0);

        // With limit 1000, the digest runs 1000 times in all. With limit 1 or less, only the first
        // pass runs.
        for (int i = 1; i < limit; i++) {
            digest.update(derivedKey, 0, digestOutputSize);
            digest.doFinal(derivedKey, 0);
        }
        return derivedKey;
    }

    @Override
    public CipherParameters createKeyBlock(int keySize) {
        return createBlock(keySize);
    }

    @Override
    public CipherParameters createBlock(int keySizeBits) {
        // Bits are floored to whole bytes, so 130 bits gives 16 bytes. The size check runs before
        // any hashing.
        int keyLengthBytes = keySizeBits / 8;
        if (keyLengthBytes > digest.getDigestSize()) {
            throw new IllegalArgumentException("Can't generate a derived key " + keyLengthBytes + " bytes long.");
        }
        byte[] derivedKey = deriveKeyBlock();
        return new KeyParameter(derivedKey, 0, keyLengthBytes);
    }

    @Override
    public CipherParameters readRange(int keySizeBits, int ivSizeBits) {
        int keyLengthBytes = keySizeBits / 8;
        int ivLengthBytes = ivSizeBits / 8;
        // Key and IV share one digest output. With a 20-byte digest, a 128-bit key plus a 32-bit
        // IV fits exactly, while a 64-bit IV throws.
        int totalLengthBytes = keyLengthBytes + ivLengthBytes;

        if (totalLengthBytes > digest.getDigestSize()) {
            throw new IllegalArgumentException("Can't generate a derived key " + totalLengthBytes + " bytes long.");
        }

        byte[] derivedKey = deriveKeyBlock();
        // The IV is the ivLengthBytes bytes of the same array that start right after the key
        // bytes.
        return new ByteSliceBuffer(new KeyParameter(derivedKey, 0, keyLengthBytes), derivedKey, keyLengthBytes, ivLengthBytes);
    }

    public KeyDerivationGenerator(Digest2 digest) {
        this.digest = digest;
    }
}
