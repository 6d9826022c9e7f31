package app.core;

/** Widens a signed integer to the bits of an unsigned long, as Kotlin's toULong does. */
public final class UnsignedIntegers {
    public static long toULong(long value) {
        return value;
    }
}
