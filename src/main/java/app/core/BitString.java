package app.core;

/** A string of bits: the bytes that hold them and how many low bits of the last byte are unused. */
public class BitString {
    public final byte[] data;
    public final int padBits;

    public BitString(byte[] data, int padBits) {
        if (padBits < 0 || padBits > 7) {
            throw new IllegalArgumentException("pad bits must be in the range 0 to 7");
        }
        this.data = data.clone();
        this.padBits = padBits;
    }

    public byte[] getBytes() {
        return data.clone();
    }

    public int getPadBits() {
        return padBits;
    }
}
