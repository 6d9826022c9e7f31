package app.core;

/** Turns an int of flag bits into the bytes and pad-bit count of a BitString. */
public final class BitStringUtil {
    private BitStringUtil() {
    }

    /** The bytes up to the highest non-zero one, lowest byte first. */
    public static byte[] toBytes(int bitString) {
        int len = 4;
        while (len > 1 && (bitString >>> ((len - 1) * 8)) == 0) {
            len--;
        }
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (bitString >>> (i * 8));
        }
        return result;
    }

    /** The unused low bits of the highest non-zero byte; 0 when no bit is set. */
    public static int padBits(int bitString) {
        for (int i = 3; i >= 0; i--) {
            int b = (bitString >>> (i * 8)) & 0xff;
            if (b != 0) {
                return Integer.numberOfTrailingZeros(b);
            }
        }
        return 0;
    }
}
