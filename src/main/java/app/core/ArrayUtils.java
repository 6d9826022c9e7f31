package app.core;

/** Array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A copy of the array, or null for null. */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** A copy of the array, or null for null. */
    public static <T> T[] copy(T[] data) {
        return data == null ? null : data.clone();
    }
}
