/*
 * Keeps a three-int key state that is seeded from a character array and then advanced one byte at
 * a time. Each update chains a table-driven CRC step on keys[0], a multiply-add on keys[1] and a
 * further CRC step on keys[2]; keyStreamByte reads one byte out of keys[2]. initKeys resets all
 * three words, so it starts a fresh state.
 */
package app.core;

public class KeyState {
    public static final int[] CRC_TABLE;

    public final int[] keys = new int[3];

    /**
     * The & 0xff drops the sign extension of a negative b; with i = 0 and b = 0 the result is
     * CRC_TABLE[0], which is 0.
     */
    public final int crcUpdate(int i, byte b) {
        return CRC_TABLE[(i ^ b) & 0xff] ^ (i >>> 8);
    }

    static {
        int i;
        CRC_TABLE = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            int i3 = i2;
            for (int i4 = 0; i4 < 8; i4++) {
                // Bitwise reflected CRC round: shift right, and XOR the constant only when the bit
                // shifted out was 1.
                if ((i3 & 1) == 1) {
                    i = -306674912;
                } else {
                    i = 0;
                }
                i3 = (i3 >>> 1) ^ i;
            }
            CRC_TABLE[i2] = i3;
        }
    }

    public void initKeys(char[] chars, boolean charsetFlag) {
        int[] keys = this.keys;
        keys[0] = 305419896;
        keys[1] = 591751049;
        keys[2] = 878082192;
        byte[] bytes = CharEncoder.toBytes(chars, charsetFlag);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            updateKeys((byte) (bytes[i] & 0xff));
        }
    }

    public byte keyStreamByte() {
        int i = this.keys[2] | 2;
        // The cast keeps bits 8 to 15 of the product; for keys[2] = 0, i is 2, the product is 2 *
        // 3 = 6, and the byte is 0.
        return (byte) ((i * (i ^ 1)) >>> 8);
    }

    public void updateKeys(byte b) {
        int[] keys = this.keys;
        // Order matters: keys[1] uses the new keys[0], and keys[2] uses the new keys[1]; int
        // overflow wraps.
        keys[0] = crcUpdate(keys[0], b);
        int[] keys2 = this.keys;
        keys2[1] = keys2[1] + (this.keys[0] & 0xff);
        int[] keys3 = this.keys;
        keys3[1] = (keys3[1] * 134775813) + 1;
        keys3[2] = crcUpdate(keys3[2], (byte) (this.keys[1] >> 24));
    }
}
