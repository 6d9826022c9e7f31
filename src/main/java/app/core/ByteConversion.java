package app.core;

/** Reads and writes 32-bit words in little-endian byte order. */
public final class ByteConversion {
    private ByteConversion() {
    }

    public static int readInt(byte[] bs, int off) {
        return (bs[off] & 0xff)
                | (bs[off + 1] & 0xff) << 8
                | (bs[off + 2] & 0xff) << 16
                | bs[off + 3] << 24;
    }

    public static void writeInt(int n, byte[] bs, int off) {
        bs[off] = (byte) n;
        bs[off + 1] = (byte) (n >>> 8);
        bs[off + 2] = (byte) (n >>> 16);
        bs[off + 3] = (byte) (n >>> 24);
    }
}
