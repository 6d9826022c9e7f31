/*
 * Runs the ChaCha permutation on a 16-word state and applies it to 64-byte blocks. permute checks
 * its input, works on sixteen local copies and runs pairs of column and diagonal rounds. It then
 * writes the words back into the same array. hashBlock reads 16 words from the input, permutes
 * them with 12 rounds and writes them to the output; the input words are not added back
 * afterwards.
 */
package app.core;

public class ChaCha {
    /**
     * Matches the 12 that hashBlock passes to permute.
     */
    public static final int ROUNDS = 12;

    public static int rotateLeft(int value, int distance) {
        // Java uses only the low five bits of a shift count, so -distance acts as 32 - distance.
        // For distance 7 the right shift is 25, and for 16 it is 16.
        return (value << distance) | (value >>> (-distance));
    }

    /**
     * Changes state in place. All additions wrap modulo 2^32 through int overflow.
     */
    public static void permute(int rounds, int[] state) {
        if (state.length != 16) {
            throw new IllegalArgumentException();
        }
        // Each loop pass runs two rounds, so an odd count could not be met exactly. Zero or a
        // negative even count leaves state unchanged because the loop never runs.
        if (rounds % 2 != 0) {
            throw new IllegalArgumentException("Number of rounds must be even");
        }
        int x00 = state[0];
        int x01 = state[1];
        int x02 = state[2];
        int x03 = state[3];
        int x04 = state[4];
        int x05 = state[5];
        int x06 = state[6];
        int x07 = state[7];
        int x08 = state[8];
        int x09 = state[9];
        int x10 = state[10];
        int x11 = state[11];
        int x12 = state[12];
        int x13 = state[13];
        int x14 = state[14];
        int x15 = state[15];
        // Each group of four lines is one quarter round on (a, b, c, d): a += b, d = rotl(d ^ a,
        // 16), c += d, b = rotl(b ^ c, 12), then the same steps with 8 and 7. Columns use words
        // 0-4-8-12 through 3-7-11-15. Diagonals use 0-5-10-15, 1-6-11-12, 2-7-8-13 and 3-4-9-14.
        // With rounds = 12 the loop runs six times.
        for (; rounds > 0; rounds -= 2) {
            // column round
            x00 += x04; x12 = rotateLeft(x12 ^ x00, 16);
            x08 += x12; x04 = rotateLeft(x04 ^ x08, 12);
            x00 += x04; x12 = rotateLeft(x12 ^ x00, 8);
            x08 += x12; x04 = rotateLeft(x04 ^ x08, 7);
            x01 += x05; x13 = rotateLeft(x13 ^ x01, 16);
            x09 += x13; x05 = rotateLeft(x05 ^ x09, 12);
            x01 += x05; x13 = rotateLeft(x13 ^ x01, 8);
            x09 += x13; x05 = rotateLeft(x05 ^ x09, 7);
            x02 += x06; x14 = rotateLeft(x14 ^ x02, 16);
            x10 += x14; x06 = rotateLeft(x06 ^ x10, 12);
            x02 += x06; x14 = rotateLeft(x14 ^ x02, 8);
            x10 += x14; x06 = rotateLeft(x06 ^ x10, 7);
            x03 += x07; x15 = rotateLeft(x15 ^ x03, 16);
            x11 += x15; x07 = rotateLeft(x07 ^ x11, 12);
            x03 += x07; x15 = rotateLeft(x15 ^ x03, 8);
            x11 += x15; x07 = rotateLeft(x07 ^ x11, 7);
            // diagonal round
            x00 += x05; x15 = rotateLeft(x15 ^ x00, 16);
            x10 += x15; x05 = rotateLeft(x05 ^ x10, 12);
            x00 += x05; x15 = rotateLeft(x15 ^ x00, 8);
            x10 += x15; x05 = rotateLeft(x05 ^ x10, 7);
            x01 += x06; x12 = rotateLeft(x12 ^ x01, 16);
            x11 += x12; x06 = rotateLeft(x06 ^ x11, 12);
            x01 += x06; x12 = rotateLeft(x12 ^ x01, 8);
            x11 += x12; x06 = rotateLeft(x06 ^ x11, 7);
            x02 += x07; x13 = rotateLeft(x13 ^ x02, 16);
            x08 += x13; x07 = rotateLeft(x07 ^ x08, 12);
            x02 += x07; x13 = rotateLeft(x13 ^ x02, 8);
            x08 += x13; x07 = rotateLeft(x07 ^ x08, 7);
            x03 += x04; x14 = rotateLeft(x14 ^ x03, 16);
            x09 += x14; x04 = rotateLeft(x04 ^ x09, 12);
            x03 += x04; x14 = rotateLeft(x14 ^ x03, 8);
            x09 += x14; x04 = rotateLeft(x04 ^ x09, 7);
        }
        // Results reach the caller's array only here, after all rounds.
        state[0] = x00;
        state[1] = x01;
        state[2] = x02;
        state[3] = x03;
        state[4] = x04;
        state[5] = x05;
        state[6] = x06;
        state[7] = x07;
        state[8] = x08;
        state[9] = x09;
        state[10] = x10;
        state[11] = x11;
        state[12] = x12;
        state[13] = x13;
        state[14] = x14;
        state[15] = x15;
    }

    /**
     * Both arrays need at least 64 bytes; only bytes 0 to 63 are read and written. The method uses
     * no instance fields.
     */
    public void hashBlock(byte[] output, byte[] input) {
        int[] state = new int[16];
        for (int i = 0; i != 16; i++) {
            // Word i comes from bytes 4i to 4i+3, in the byte order ByteConversion uses.
            state[i] = ByteConversion.readInt(input, i * 4);
        }
        // Uses the literal 12 rather than ROUNDS, so the two must change together.
        permute(12, state);
        for (int i = 0; i < 16; i++) {
            ByteConversion.writeInt(state[i], output, i * 4);
        }
    }
}
