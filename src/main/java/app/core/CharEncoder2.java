/*
 * Converts char arrays to bytes with three static helpers, and as an abstract base keeps two byte
 * buffers and a limit, set together by setBuffers, for subclasses that build spongycastle
 * CipherParameters from ints.
 */
package app.core;

import org.spongycastle.crypto.CipherParameters;

public abstract class CharEncoder2 {

    /**
     * 将 char 数组转 ISO-8859-1 字节
     */
    public static byte[] toLowByteArray(char[] in) {
        // Each cast keeps only the low 8 bits, so 0xE9 stays 0xE9 but U+20AC becomes 0xAC; null
        // gives an empty array.
        if (in == null) return new byte[0];

        byte[] bb = new byte[in.length];
        for (int i = 0; i != bb.length; i++) {
            bb[i] = (byte) in[i];
        }
        return bb;
    }

    /**
     * 将 char 数组转 UTF-16BE 字节
     */
    public static byte[] toUtf16Bytes(char[] in) {
        if (in == null || in.length <= 0) return new byte[0];

        // The room for one extra char stays zero, so "A" gives {0x00, 0x41, 0x00, 0x00}.
        byte[] out = new byte[(in.length + 1) * 2];

        for (int i = 0; i != in.length; i++) {
            int offset = i * 2;
            char chr = in[i];
            out[offset]     = (byte) (chr >>> 8); // 高 8 位
            out[offset + 1] = (byte) chr;         // 低 8 位
        }
        return out;
    }

    public static byte[] encodeChars(char[] in) {
        if (in == null) {
            return new byte[0];
        }
        return CharCodec.encode(in);
    }

    // ----------------- state  -----------------

    public byte[] primaryBytes;
    public byte[] secondaryBytes;
    public int limit;

    public abstract CipherParameters createBlock(int paramInt);

    public abstract CipherParameters createKeyBlock(int paramInt);

    public abstract CipherParameters readRange(int value, int maxOutputNumDigits);


    public int getLimit() {
        return limit;
    }

    public byte[] getPrimaryBytes() {
        return primaryBytes;
    }

    public byte[] getSecondaryBytes() {
        return secondaryBytes;
    }

    public void setBuffers(byte[] primary, byte[] secondary, int lim) {
        // The arrays are stored by reference, not copied, so the caller's later writes show
        // through the getters.
        this.primaryBytes   = primary;
        this.secondaryBytes = secondary;
        this.limit          = lim;
    }
}
