package app.core;

/**
 * Reads bits of a byte; bit 0 is the lowest.
 */
public final class BitUtils {
    private BitUtils() {
    }

    /** The length bits starting at bit start, as a number. */
    public static int getBits(byte value, int start, int length) {
        return ((value & 0xFF) >> start) & ((1 << length) - 1);
    }

    /** Bit number bit, 0 or 1. */
    public static int getBit(byte value, int bit) {
        return getBits(value, bit, 1);
    }

    public static boolean isBitSet(byte value, int bit) {
        return getBit(value, bit) == 1;
    }

    /** Bits low..high (both included) of a byte, as a number. */
    public static int extractBits(byte value, int high, int low) {
        return getBits(value, low, high - low + 1);
    }
}
