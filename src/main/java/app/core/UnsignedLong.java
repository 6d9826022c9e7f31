package app.core;

/** An unsigned 64-bit value, as LongProgression hands it out; the bits are kept in a long. */
public final class UnsignedLong {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    /** The unsigned value with these bits (the bits themselves). */
    public static long of(long bits) {
        return bits;
    }

    public static String asString(long bits) {
        return Long.toUnsignedString(bits);
    }

    @Override
    public String toString() {
        return asString(value);
    }
}
