/*
 * Produces and checks RSASSA-PSS signatures. Message bytes stream into the digest through update,
 * and sign or verify finishes that hash into mDash, builds or checks the encoded block with an
 * MGF1 mask, and passes it through the asymmetric cipher. init must run before signing or
 * verifying, because it sizes block from the RSA modulus and chooses the random source. The salt
 * is either fixed at construction, which sets sSet, or, when only a length is given, drawn fresh
 * for each signature. mDash and block are buffers reused across calls.
 */
package app.core;

import java.security.SecureRandom;

import org.spongycastle.crypto.CryptoException;
import org.spongycastle.crypto.DataLengthException;

// RSASSA-PSS signature scheme with MGF1 mask generation.
public class PssSigner implements Signer {
    /**
     * As a signed byte, -68 is 0xBC, the trailer octet PSS puts in the last byte of the encoded
     * block; each constructor without a trailer argument passes this value.
     */
    public static final byte DEFAULT_TRAILER = -68;
    public AsymmetricBlockCipher cipher;
    public Digest2 mgfDigest;
    /**
     * Output size of the message digest, which fixes the width of the hash regions in mDash and
     * block.
     */
    public int hLen;
    public boolean sSet;
    public byte trailer;
    public Digest2 digest;
    public SecureRandom random;
    public int sLen;
    /**
     * Layout: 8 zero bytes, then the message hash (hLen), then the salt (sLen). Its length is
     * fixed at construction, and the leading 8 bytes are never written.
     */
    public byte[] mDash;
    public byte[] block;
    /**
     * Modulus bit length minus one; bits of block above this count are cleared so the encoded
     * value fits under the modulus.
     */
    public int emBits;
    public byte[] salt;
    public int mgfhLen;

    public PssSigner(AsymmetricBlockCipher cipher, Digest2 digest, int sLen) {
        this(cipher, digest, sLen, (byte)-68);
    }

    public PssSigner(AsymmetricBlockCipher cipher, Digest2 digest, byte[] salt) {
        this(cipher, digest, digest, salt, (byte)-68);
    }

    public PssSigner(AsymmetricBlockCipher cipher, Digest2 digest, Digest2 mgfDigest, byte[] salt) {
        this(cipher, digest, mgfDigest, salt, (byte)-68);
    }

    /**
     * Fixed-salt form: sSet makes sign reuse this salt and makes verify place it into mDash
     * instead of recovering the salt from the block.
     */
    public PssSigner(AsymmetricBlockCipher cipher, Digest2 digest, Digest2 mgfDigest, byte[] salt, byte trailer) {
        this.cipher = cipher;
        this.digest = digest;
        this.mgfDigest = mgfDigest;
        this.hLen = digest.getDigestSize();
        this.mgfhLen = mgfDigest.getDigestSize();
        this.sSet = true;
        int saltLength = salt.length;
        this.sLen = saltLength;
        this.salt = salt;
        this.mDash = new byte[saltLength + 8 + this.hLen];
        this.trailer = trailer;
    }

    public PssSigner(AsymmetricBlockCipher cipher, Digest2 digest, int sLen, byte trailer) {
        this(cipher, digest, digest, sLen, trailer);
    }

    /**
     * Length-only form: salt is a buffer that sign fills with random bytes and that verify does
     * not use, since verify reads the salt from the block.
     */
    public PssSigner(AsymmetricBlockCipher cipher, Digest2 digest, Digest2 mgfDigest, int sLen, byte trailer) {
        this.cipher = cipher;
        this.digest = digest;
        this.mgfDigest = mgfDigest;
        this.hLen = digest.getDigestSize();
        this.mgfhLen = mgfDigest.getDigestSize();
        this.sSet = false;
        this.sLen = sLen;
        this.salt = new byte[sLen];
        this.mDash = new byte[sLen + 8 + this.hLen];
        this.trailer = trailer;
    }

    public PssSigner(AsymmetricBlockCipher cipher, Digest2 digest, Digest2 mgfDigest, int sLen) {
        this(cipher, digest, mgfDigest, sLen, (byte)-68);
    }

    private void clearBlock(byte[] data) {
        for(int i = 0; i != data.length; ++i) {
            data[i] = (byte)0;
        }

    }

    // MGF1 over the given seed, producing a mask of the requested length.
    private byte[] maskGenerationFunction(byte[] seed, int seedOff, int seedLen, int length) {
        byte[] mask = new byte[length];
        byte[] hashBuf = new byte[this.mgfhLen];
        byte[] counterBytes = new byte[4];
        // Discards pending input so it cannot leak into the first mask block; mgfDigest is the
        // same object as digest when a constructor passes digest twice.
        this.mgfDigest.reset();

        int counter;
        // Each full block hashes seed followed by a 4-byte counter; for example, length 223 with a
        // 32-byte hash gives 6 full blocks (counters 0 to 5) and a final 31 bytes from counter 6.
        for(counter = 0; counter < length / this.mgfhLen; ++counter) {
            intToOctets(counter, counterBytes);
            this.mgfDigest.update(seed, seedOff, seedLen);
            this.mgfDigest.update(counterBytes, 0, 4);
            this.mgfDigest.doFinal(hashBuf, 0);
            System.arraycopy(hashBuf, 0, mask, counter * this.mgfhLen, this.mgfhLen);
        }

        if (this.mgfhLen * counter < length) {
            intToOctets(counter, counterBytes);
            this.mgfDigest.update(seed, seedOff, seedLen);
            this.mgfDigest.update(counterBytes, 0, 4);
            this.mgfDigest.doFinal(hashBuf, 0);
            System.arraycopy(hashBuf, 0, mask, counter * this.mgfhLen, length - counter * this.mgfhLen);
        }

        return mask;
    }

    /**
     * Big-endian, most significant byte first; for example, 258 becomes 00 00 01 02.
     */
    private void intToOctets(int value, byte[] out) {
        out[0] = (byte)(value >>> 24);
        out[1] = (byte)(value >>> 16);
        out[2] = (byte)(value >>> 8);
        out[3] = (byte)value;
    }

    @Override
    public void init(boolean forSigning, CipherParameters params) {
        CipherParameters keyParams;
        // RandomParameters carries both the key and the random source. Otherwise signing gets a
        // new SecureRandom, and verifying leaves random as it is because verify never uses it.
        if (params instanceof RandomParameters) {
            RandomParameters withRandom = (RandomParameters)params;
            keyParams = withRandom.getParameters();
            this.random = withRandom.getRandom();
        } else {
            if (forSigning) {
                this.random = new SecureRandom();
            }
            keyParams = params;
        }

        RsaKeyParameters rsaKey;
        if (keyParams instanceof KeyWrapper) {
            rsaKey = ((KeyWrapper)keyParams).getRsaParameters();
            this.cipher.init(forSigning, params);
        } else {
            rsaKey = (RsaKeyParameters)keyParams;
            this.cipher.init(forSigning, keyParams);
        }

        // Example: a 2048-bit modulus with hLen 32 and sLen 32 gives emBits 2047, which passes the
        // 521-bit minimum, and a block of (2047 + 7) / 8 = 256 bytes.
        int bits = rsaKey.getModulus().bitLength() - 1;
        this.emBits = bits;
        if (bits >= this.hLen * 8 + this.sLen * 8 + 9) {
            int blockLength = (bits + 7) / 8;
            this.block = new byte[blockLength];
            // Clears the message digest so that update calls start a fresh hash.
            this.reset();
        } else {
            throw new IllegalArgumentException("key too small for specified hash and salt lengths");
        }
    }

    @Override
    public byte[] sign() throws CryptoException, DataLengthException {
        // Offset mDash.length - hLen - sLen equals 8, so the message hash lands right after the 8
        // zero bytes.
        this.digest.doFinal(this.mDash, this.mDash.length - this.hLen - this.sLen);
        if (this.sLen != 0) {
            if (!this.sSet) {
                this.random.nextBytes(this.salt);
            }

            System.arraycopy(this.salt, 0, this.mDash, this.mDash.length - this.sLen, this.sLen);
        }

        byte[] hash = new byte[this.hLen];
        // H is the hash of the whole mDash: zeros, message hash and salt.
        this.digest.update(this.mDash, 0, this.mDash.length);
        this.digest.doFinal(hash, 0);
        byte[] encoded = this.block;
        // With a 256-byte block, hLen 32 and sLen 32: the 0x01 separator goes at index 190 and the
        // salt at 191 to 222, which together form the masked region of 223 bytes. H then fills 223
        // to 254, and the trailer goes at 255.
        encoded[encoded.length - this.sLen - 1 - this.hLen - 1] = (byte)1;
        System.arraycopy(this.salt, 0, encoded, encoded.length - this.sLen - this.hLen - 1, this.sLen);
        byte[] dbMask = this.maskGenerationFunction(hash, 0, this.hLen, this.block.length - this.hLen - 1);

        for(int i = 0; i != dbMask.length; ++i) {
            this.block[i] ^= dbMask[i];
        }

        encoded = this.block;
        // Clears the top 8 * block.length - emBits bits of the first byte; in the 2047-bit example
        // that is 1 bit, masked with 0x7F.
        encoded[0] &= 255 >> encoded.length * 8 - this.emBits;
        System.arraycopy(hash, 0, encoded, encoded.length - this.hLen - 1, this.hLen);
        encoded = this.block;
        encoded[encoded.length - 1] = this.trailer;
        byte[] signature = this.cipher.processBlock(encoded, 0, encoded.length);
        // Zeroing block leaves the padding bytes zero for the next sign call, which writes only
        // the separator, salt, hash and trailer.
        this.clearBlock(this.block);
        return signature;
    }

    @Override
    public void reset() {
        this.digest.reset();
    }

    @Override
    public void update(byte input) {
        this.digest.update(input);
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        this.digest.update(input, offset, length);
    }

    @Override
    public boolean verify(byte[] signature) {
        this.digest.doFinal(this.mDash, this.mDash.length - this.hLen - this.sLen);

        try {
            byte[] decrypted = this.cipher.processBlock(signature, 0, signature.length);
            byte[] encoded = this.block;
            // Right-aligns the cipher output, so an output whose leading zero bytes were dropped
            // still lines up with the fixed offsets.
            System.arraycopy(decrypted, 0, encoded, encoded.length - decrypted.length, decrypted.length);
        } catch (Exception e) {
            return false;
        }

        byte[] encoded = this.block;
        if (encoded[encoded.length - 1] != this.trailer) {
            this.clearBlock(encoded);
            return false;
        } else {
            // The mask is generated from the H region that sits just before the trailer, mirroring
            // sign.
            byte[] dbMask = this.maskGenerationFunction(encoded, encoded.length - this.hLen - 1, this.hLen, encoded.length - this.hLen - 1);

            for(int i = 0; i != dbMask.length; ++i) {
                this.block[i] ^= dbMask[i];
            }

            encoded = this.block;
            encoded[0] &= 255 >> encoded.length * 8 - this.emBits;

            // Every padding byte before the 0x01 separator must be zero; in the 256-byte example,
            // indices 0 to 189.
            for(int i = 0; i != encoded.length - this.hLen - this.sLen - 2; ++i) {
                if (encoded[i] != 0) {
                    this.clearBlock(encoded);
                    return false;
                }
            }

            if (encoded[encoded.length - this.hLen - this.sLen - 2] != 1) {
                this.clearBlock(encoded);
                return false;
            } else {
                // A fixed salt is placed as expected, so a different embedded salt makes the
                // hashes differ; otherwise the salt is recovered from the block.
                if (this.sSet) {
                    System.arraycopy(this.salt, 0, this.mDash, this.mDash.length - this.sLen, this.sLen);
                } else {
                    System.arraycopy(encoded, encoded.length - this.sLen - this.hLen - 1, this.mDash, this.mDash.length - this.sLen, this.sLen);
                }

                this.digest.update(this.mDash, 0, this.mDash.length);
                // H' overwrites the last hLen bytes of mDash and is then compared with the H
                // stored in block.
                this.digest.doFinal(this.mDash, this.mDash.length - this.hLen);
                int blockIndex = this.block.length - this.hLen - 1;
                int hashIndex = this.mDash.length - this.hLen;

                // Walks both hash regions in step and returns true only after all hLen bytes
                // match; both buffers are zeroed on either result.
                while(true) {
                    byte[] expected = this.mDash;
                    if (hashIndex == expected.length) {
                        this.clearBlock(expected);
                        this.clearBlock(this.block);
                        return true;
                    }

                    if ((this.block[blockIndex] ^ expected[hashIndex]) != 0) {
                        this.clearBlock(expected);
                        this.clearBlock(this.block);
                        return false;
                    }

                    ++blockIndex;
                    ++hashIndex;
                }
            }
        }
    }
}
