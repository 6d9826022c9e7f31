/*
 * Collects settings for SP800SecureRandom and builds it in three variants, which differ only in
 * the Drbg the nested provider creates: MacDrbg, HashDrbg or CipherDrbg. The setters return the
 * builder for chaining and must come before a build call, because each build reads entropyBits,
 * personalizationString and securityStrength at that moment. The provider keeps its own copies of
 * the numbers and of the array reference. Each build also asks entropySourceProvider for a fresh
 * source sized by entropyBits.
 */
package app.core;

import java.security.SecureRandom;

import org.spongycastle.crypto.prng.SP800SecureRandom;

public class SecureRandomBuilder {
    public final SecureRandom random;
    public final EntropySourceProvider entropySourceProvider;

    /**
     * Both strength and entropy default to 256 bits when the setters are not called.
     */
    public int securityStrength = 256;
    public int entropyBits = 256;
    /**
     * Stays null unless set, and the providers pass it on unchanged.
     */
    public byte[] personalizationString;

    /**
     * Uses a new SecureRandom without prediction resistance, both for the random field and for the
     * entropy source.
     */
    public SecureRandomBuilder() {
        this(new SecureRandom(), false);
    }

    public SecureRandomBuilder(EntropySourceProvider entropySourceProvider) {
        // With only an entropy provider, random stays null and is passed as null to every
        // SP800SecureRandom built.
        this.random = null;
        this.entropySourceProvider = entropySourceProvider;
    }

    public SecureRandomBuilder(SecureRandom random, boolean predictionResistant) {
        this.random = random;
        // The entropy provider wraps the same SecureRandom that is also handed to each
        // SP800SecureRandom.
        this.entropySourceProvider = new SecureRandomEntropyProvider(random, predictionResistant);
    }

    /**
     * drbgBitLength becomes the MacDrbg size in bits, alongside the nonce and the current
     * settings.
     */
    public SP800SecureRandom buildHMac(BlockCipher hMac, int drbgBitLength, byte[] nonce, boolean predictionResistant) {
        return new SP800SecureRandom(random, entropySourceProvider.get(entropyBits),
                new HMacProvider(hMac, drbgBitLength, nonce, personalizationString, securityStrength), predictionResistant);
    }

    public SP800SecureRandom buildHash(Digest2 digest, byte[] nonce, boolean predictionResistant) {
        return new SP800SecureRandom(random, entropySourceProvider.get(entropyBits),
                new HashProvider(digest, nonce, personalizationString, securityStrength), predictionResistant);
    }

    public SP800SecureRandom buildCtr(Digest cipher, byte[] nonce, boolean predictionResistant) {
        return new SP800SecureRandom(random, entropySourceProvider.get(entropyBits),
                new CtrProvider(cipher, nonce, personalizationString, securityStrength), predictionResistant);
    }

    /**
     * Applies to the entropy source requested at each later build, not to instances already built.
     */
    public SecureRandomBuilder setEntropyBits(int entropyBitsRequired) {
        this.entropyBits = entropyBitsRequired;
        return this;
    }

    public SecureRandomBuilder setPersonalizationString(byte[] personalizationString) {
        this.personalizationString = personalizationString;
        return this;
    }

    public SecureRandomBuilder setSecurityStrength(int securityStrength) {
        this.securityStrength = securityStrength;
        return this;
    }

    /**
     * Stores the settings of one build call, so the Drbg can be created later from an entropy
     * source via convert.
     */
    public static class HMacProvider implements Converter {
        public final BlockCipher mac;
        public final int sizeBits;
        public final byte[] nonce;
        public final byte[] personalizationString;
        public final int securityStrength;

        public HMacProvider(BlockCipher mac, int sizeBits, byte[] nonce, byte[] personalizationString, int securityStrength) {
            this.mac = mac;
            this.sizeBits = sizeBits;
            this.nonce = nonce;
            this.personalizationString = personalizationString;
            this.securityStrength = securityStrength;
        }

        @Override
        public Drbg convert(EntropySource entropySource) {
            return new MacDrbg(mac, sizeBits, securityStrength, entropySource, personalizationString, nonce);
        }
    }

    /**
     * Same pattern as HMacProvider but without a size argument. CipherDrbg receives the Digest
     * named cipher.
     */
    public static class CtrProvider implements Converter {
        public final Digest cipher;
        public final byte[] nonce;
        public final byte[] personalizationString;
        public final int securityStrength;

        public CtrProvider(Digest cipher, byte[] nonce, byte[] personalizationString, int securityStrength) {
            this.cipher = cipher;
            this.nonce = nonce;
            this.personalizationString = personalizationString;
            this.securityStrength = securityStrength;
        }

        @Override
        public Drbg convert(EntropySource entropySource) {
            return new CipherDrbg(cipher, securityStrength, entropySource, personalizationString, nonce);
        }
    }

    public static class HashProvider implements Converter {
        public final Digest2 digest;
        public final byte[] nonce;
        public final byte[] personalizationString;
        public final int securityStrength;

        public HashProvider(Digest2 digest, byte[] nonce, byte[] personalizationString, int securityStrength) {
            this.digest = digest;
            this.nonce = nonce;
            this.personalizationString = personalizationString;
            this.securityStrength = securityStrength;
        }

        @Override
        public Drbg convert(EntropySource entropySource) {
            return new HashDrbg(digest, securityStrength, entropySource, personalizationString, nonce);
        }
    }
}
