/*
 * Winternitz-style one-time signature chains with window 16, over 67 chains of 32 bytes (2144
 * bytes in all). Each chain step is one HashFunction.apply call given the 32-byte slice of the
 * address array for that step. sign splits a 32-byte hash into 64 nibbles plus a 3-nibble checksum
 * and advances chain i by that many steps. verify advances each signature chain by the remaining
 * 15 minus value steps, and generatePublicKey runs all 15.
 */
package app.core;

public class WotsPlusEngine {
    public static final int WINDOW = 1 << 4;
    public static final int CHAIN_COUNT = 67;
    public static final int LOG_W = 4;
    public static final int BYTES = 64;
    public static final int TOTAL_SIZE = 2144;
    public static final int ITERATIONS = 7;

    public static void zeroFill(byte[] bs, int off, int len) {
        for (int i = 0; i != len; i++) {
            bs[i + off] = 0;
        }
    }

    public static void chain(HashFunction hs, byte[] result, int res_off,
                             byte[] input, int in_off,
                             byte[] address, int add_off, int iterations) {

        // Copies the 32-byte start value, then hashes it in place; at most 16 steps run.
        for (int i = 0; i < 32; ++i) {
            result[i + res_off] = input[i + in_off];
        }
        for (int i = 0; i < iterations; ++i) {
            if (i >= WINDOW) {
                return;
            }
            hs.apply(result, res_off, result, res_off, address, add_off + (i * 32));
        }
    }

    public static void initBuffer(byte[] bs, int off, byte[] addr, int addrOff) {
        // Zeroes all 67 chain slots before XorUtil.xor combines them with addr.
        zeroFill(bs, off, TOTAL_SIZE);
        XorUtil.xor(bs, off, TOTAL_SIZE, addr, addrOff);
    }

    public void generatePublicKey(HashFunction chainFunction, byte[] bs, int startIdx, byte[] in, int in_off, byte[] pk, int pknOff) {
        initBuffer(bs, startIdx, in, in_off);
        for (int i = 0; i < CHAIN_COUNT; ++i) {
            int m = startIdx + (i * 32);
            chain(chainFunction, bs, m, bs, m, pk, pknOff, 15);
        }
    }

    public void sign(HashFunction hashFunction, byte[] result, int resultOffset, byte[] inputHash, byte[] in, byte[] pk) {
        int[] buf = new int[CHAIN_COUNT];
        int sum = 0;
        for (int i = 0; i < BYTES; i += 2) {
            byte b = inputHash[i / 2];
            buf[i] = b & (WINDOW - 1);
            // The low nibble comes first, then the high one; masking with 0xFF stops sign
            // extension, so byte 0xF3 gives 3 and then 15.
            buf[i + 1] = (b & 0xFF) >>> LOG_W;
            // The checksum adds 15 minus each nibble; its maximum of 64*15 = 960 fits in the three
            // nibbles below.
            sum += (15 - buf[i]) + (15 - buf[i + 1]);
        }
        for (int i = BYTES; i < CHAIN_COUNT; ++i) {
            // The checksum is stored low nibble first, so 960 (0x3C0) gives 0, 12, 3.
            buf[i] = sum & (WINDOW - 1);
            sum = sum >>> LOG_W;
        }
        initBuffer(result, resultOffset, in, 0x00);
        for (int i = 0; i < CHAIN_COUNT; ++i) {
            int index = resultOffset + (i * 32);
            chain(hashFunction, result, index, result, index, pk, 0x00, buf[i]);
        }
    }

    public void verify(HashFunction hashFunction, byte[] result, byte[] sig, int sigOffset, byte[] inputHash, byte[] pk) {
        int[] buf = new int[CHAIN_COUNT];
        int sum = 0x00;
        for (int i = 0; i < BYTES; i += 2) {
            byte b = inputHash[i / 2];
            buf[i] = b & (WINDOW - 1);
            buf[i + 1] = (b & 0xFF) >>> LOG_W;
            sum += (15 - buf[i]) + (15 - buf[i + 1]);
        }
        for (int i = BYTES; i < CHAIN_COUNT; ++i) {
            buf[i] = sum & (WINDOW - 1);
            sum = sum >>> LOG_W;
        }
        for (int i = 0; i < CHAIN_COUNT; ++i) {
            int off = i * 32;
            int b = buf[i];
            // Chain i resumes from the signature value at step b, uses the pk slices from step b
            // onward, and runs 15 minus b steps, so every chain totals 15 steps; the output goes
            // to result from offset 0.
            chain(hashFunction, result, off, sig, sigOffset + off, pk, b * 32, 15 - b);
        }
    }
}
