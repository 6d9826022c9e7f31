/*
 * Derives key, IV and MAC bytes from the inherited primaryBytes and secondaryBytes by repeated
 * digesting. The constructor fixes digestSize and blockSize from an ExtendedDigest, and
 * generateBytes does the derivation. createBlock, readRange and createKeyBlock call it with
 * KEY_TYPE, IV_TYPE or MAC_TYPE and wrap the bytes as a KeyParameter or ByteSliceBuffer. The type
 * byte fills the first hashed block, so the same inputs give different bytes for each type.
 */
package app.core;

import org.spongycastle.crypto.CipherParameters;

public class KdfGenerator2
    extends CharEncoder2
{
    public static final int KEY_TYPE = 1;
    public static final int IV_TYPE = 2;
    public static final int MAC_TYPE = 3;

    public Digest2 digest;
    public int digestSize;
    public int blockSize;

    /**
     * Base constructor.
     *
     * @param digest the digest to base the generator on.
     */
    public KdfGenerator2(Digest2 digest)
    {
        this.digest = digest;
        // Only an ExtendedDigest reports its block length, which sizes the filler and padding
        // blocks, so any other digest is refused.
        if (digest instanceof ExtendedDigest)
        {
            this.digestSize = digest.getDigestSize();
            this.blockSize = ((ExtendedDigest)digest).getByteLength();
        }
        else
        {
            throw new IllegalArgumentException("Digest " + digest.getAlgorithmName() + " unsupported");
        }
    }

    // Adds add + 1 to the block of val starting at off, as big-endian unsigned numbers.
    public final void addWithCarry(byte[] val, int off, byte[] add)
    {
        // The +1 is folded into the lowest byte. A carry out of the top byte is dropped, so the
        // block wraps modulo 2^(8*add.length). Example: val {0x00,0x01} plus add {0x00,0xFF} gives
        // 0x01+0xFF+1=0x101, which leaves {0x01,0x01}.
        int carry = (add[add.length - 1] & 0xff) + (val[off + add.length - 1] & 0xff) + 1;
        val[off + add.length - 1] = (byte)carry;
        carry >>>= 8;
        for (int offset2 = add.length - 2; offset2 >= 0; --offset2)
        {
            int offset = off + offset2;
            carry += (add[offset2] & 0xff) + (val[offset] & 0xff);
            val[offset] = (byte)carry;
            carry >>>= 8;
        }
    }

    @Override
    public CipherParameters createKeyBlock(int numBits) {
        byte[] mac = generateBytes(MAC_TYPE, numBits / 8);
        return new KeyParameter(mac, 0, numBits / 8);
    }

    public final byte[] generateBytes(int type, int n) {
        byte[] digBuf = new byte[blockSize];
        byte[] out = new byte[n];
        for (int i = 0; i != blockSize; i++) {
            digBuf[i] = (byte) type;
        }

        byte[] salt;
        if (secondaryBytes != null && secondaryBytes.length != 0) {
            // Repeats the salt up to the next multiple of blockSize: 8 bytes with a 64-byte block
            // give numStar 1 and a 64-byte salt. A null or empty input leaves it empty.
            int numStar = (secondaryBytes.length + blockSize - 1) / blockSize;
            salt = new byte[numStar * blockSize];
            for (int i = 0; i != salt.length; i++)
            {
                salt[i] = secondaryBytes[i % secondaryBytes.length];
            }
        } else {
            salt = new byte[0];
        }

        byte[] primary;
        if (primaryBytes != null && primaryBytes.length != 0) {
            int numStar = (primaryBytes.length + blockSize - 1) / blockSize;
            primary = new byte[numStar * blockSize];
            for (int i = 0; i != primary.length; i++)
            {
                primary[i] = primaryBytes[i % primaryBytes.length];
            }
        } else {
            primary = new byte[0];
        }

        byte[] saltedPassword = new byte[salt.length + primary.length];
        System.arraycopy(salt, 0, saltedPassword, 0, salt.length);
        System.arraycopy(primary, 0, saltedPassword, salt.length, primary.length);
        byte[] iBuf = new byte[blockSize];
        // Ceiling division. With n=32 and a 20-byte digest there are 2 rounds, and the last round
        // copies 12 bytes at offset 20. With n=0 no round runs and an empty array is returned.
        int iterations = (n + digestSize - 1) / digestSize;
        byte[] bytes = new byte[digestSize];

        for (int i = 1; i <= iterations; ++i) {
            digest.update(digBuf, 0, blockSize);
            digest.update(saltedPassword, 0, saltedPassword.length);
            digest.doFinal(bytes, 0);
            // Rehashes the result until limit digests have been done in all. A limit of 1 or less
            // keeps the single first digest.
            for (int iteration = 1; iteration < limit; ++iteration) {
                digest.update(bytes, 0, digestSize);
                digest.doFinal(bytes, 0);
            }
            for (int j = 0; j != iBuf.length; ++j) {
                iBuf[j] = bytes[j % bytes.length];
            }
            // Adds the stretched result plus one to every block of the salted input, so the next
            // round hashes different data.
            for (int j = 0; j != saltedPassword.length / blockSize; j++) {
                addWithCarry(saltedPassword, j * blockSize, iBuf);
            }
            if (i == iterations) {
                System.arraycopy(bytes, 0, out, (i - 1) * digestSize, n - (i - 1) * digestSize);
            } else {
                System.arraycopy(bytes, 0, out, (i - 1) * digestSize, digestSize);
            }
        }
        return out;

    }
    @Override
    public CipherParameters createBlock(int n) {
        byte[] key = generateBytes(KEY_TYPE, n / 8);
        return new KeyParameter(key, 0, n / 8);
    }

    @Override
    public CipherParameters readRange(int n, int ivSize) {
        byte[] key = generateBytes(KEY_TYPE, n / 8);
        byte[] iv = generateBytes(IV_TYPE, ivSize / 8);
        return new ByteSliceBuffer(new KeyParameter(key, 0, n / 8), iv, 0, ivSize / 8);
    }
}
