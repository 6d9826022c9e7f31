/*
 * Encrypts or decrypts one 16-byte block per processBlock call, reading two little-endian 64-bit
 * words A and B. init must run first: it records the direction, takes the round count and expands
 * the key bytes into (rounds + 1) * 2 subkeys, which both directions index by round. Decryption
 * undoes the encryption rounds in reverse order, using right rotations and subtraction. No
 * chaining or padding happens here, and reset leaves the expanded key in place.
 */
package app.core;

// RC5 block cipher with 64-bit words (128-bit blocks).
public class Rc564Engine implements BlockCipher {
    public static final long P64 = -7046029254386353131L;
    public static final long Q64 = -5196783011329398165L;
    public static final int WORD_BITS = 64;
    public static final int WORD_BYTES = 8;
    public boolean forEncryption;
    public long[] key = null;
    /**
     * Default round count; init replaces it with the count from Rc5Parameters.
     */
    public int rounds = 12;

    private int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        long a = this.readWordLE(in, inOff);
        long b = this.readWordLE(in, inOff + 8);

        // Runs from the last round down to the first and undoes B before A, the reverse of
        // encryptBlock's order.
        for(int i = this.rounds; i >= 1; --i) {
            b = this.rotateRight(b - this.key[i * 2 + 1], a) ^ a;
            a = this.rotateRight(a - this.key[i * 2], b) ^ b;
        }

        this.writeWordLE(a - this.key[0], out, outOff);
        this.writeWordLE(b - this.key[1], out, outOff + 8);
        return 16;
    }

    private int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        long a = this.readWordLE(in, inOff);
        a += this.key[0];
        long b = this.readWordLE(in, inOff + 8) + this.key[1];

        // Round i: A = ((A xor B) rotated left by B) + key[2i], then B does the same using the new
        // A; only the low 6 bits of the rotation amount count.
        for(int i = 1; i <= this.rounds; ++i) {
            a = this.rotateLeft(a ^ b, b) + this.key[i * 2];
            b = this.rotateLeft(b ^ a, a) + this.key[i * 2 + 1];
        }

        this.writeWordLE(a, out, outOff);
        this.writeWordLE(b, out, outOff + 8);
        return 16;
    }

    private void expandKey(byte[] keyBytes) {
        // Packs the key bytes little-endian into 64-bit words; for example, 10 bytes give 2 words,
        // and the second word holds bytes 8 and 9 in its low 16 bits. An empty key gives no words,
        // so the mixing loop throws on words[0].
        int wordCount = (keyBytes.length + 7) / 8;
        long[] words = new long[wordCount];

        for(int i = 0; i != keyBytes.length; ++i) {
            words[i / 8] += (long)(keyBytes[i] & 255) << (i % 8) * 8;
        }

        // Two subkeys per round plus two for the initial whitening; 12 rounds give 26.
        this.key = new long[(this.rounds + 1) * 2];
        // key[0] starts at Q64, and each later subkey adds P64, wrapping on overflow.
        this.key[0] = Q64;

        for(int i = 1; i < this.key.length; ++i) {
            this.key[i] = this.key[i - 1] + P64;
        }

        int iterations;
        // Mixing runs three times the larger array length, so each subkey and each key word is
        // visited at least three times; for example, 26 subkeys and 2 words give 78 iterations.
        if (wordCount > this.key.length) {
            iterations = wordCount * 3;
        } else {
            iterations = this.key.length * 3;
        }

        long a = 0L;
        long b = 0L;
        int keyIndex = 0;
        int wordIndex = 0;

        for(int k = 0; k < iterations; ++k) {
            // A is rotated by a fixed 3 and B by the data-dependent sum A + B, with both arrays
            // cycled modulo their lengths.
            a = this.rotateLeft(this.key[keyIndex] + a + b, 3L);
            this.key[keyIndex] = a;
            b = this.rotateLeft(words[wordIndex] + a + b, b + a);
            words[wordIndex] = b;
            keyIndex = (keyIndex + 1) % this.key.length;
            wordIndex = (wordIndex + 1) % wordCount;
        }

    }

    /**
     * Reads from srcOff + 7 down to srcOff, so the byte at srcOff ends up as the lowest 8 bits.
     */
    private long readWordLE(byte[] src, int srcOff) {
        long word = 0L;

        for(int i = 7; i >= 0; --i) {
            word = (word << 8) + (long)(src[i + srcOff] & 255);
        }

        return word;
    }

    public final long rotateLeft(long value, long distance) {
        // For a distance of 0, the shift by 64 acts as a shift by 0 in Java, because long shifts
        // use only the low 6 bits, so the value comes back unchanged.
        distance &= 63L;
        return value >>> (int)(64L - distance) | value << (int)distance;
    }

    public final long rotateRight(long value, long distance) {
        distance &= 63L;
        return value << (int)(64L - distance) | value >>> (int)distance;
    }

    /**
     * Writes the least significant byte first, the inverse of readWordLE.
     */
    private void writeWordLE(long word, byte[] dst, int dstOff) {
        for(int i = 0; i < 8; ++i) {
            dst[i + dstOff] = (byte)((int)word);
            word >>>= 8;
        }

    }

    @Override
    public String getAlgorithmName() {
        return "RC5-64";
    }

    @Override
    public int getBlockSize() {
        return 16;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        // Any other parameter type is rejected with its class name; a null params throws
        // NullPointerException from getClass.
        if (params instanceof Rc5Parameters) {
            Rc5Parameters rc5Params = (Rc5Parameters)params;
            this.forEncryption = forEncryption;
            this.rounds = rc5Params.getRounds();
            this.expandKey(rc5Params.getKey());
        } else {
            StringBuilder message = new StringBuilder();
            message.append("invalid parameter passed to RC564 init - ");
            message.append(params.getClass().getName());
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // Always handles exactly 16 bytes and returns 16; offsets are not checked, so arrays
        // shorter than offset + 16 throw ArrayIndexOutOfBoundsException.
        return this.forEncryption ? this.encryptBlock(in, inOff, out, outOff) : this.decryptBlock(in, inOff, out, outOff);
    }

    @Override
    public void reset() {
    }
}
