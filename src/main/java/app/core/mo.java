package app.core;

/**
 * Array helpers in the form compiled Kotlin code calls them.
 */
public final class mo {
    private mo() {
    }

    /** The only byte of the array, as Kotlin's single(); fails unless it holds exactly one. */
    public static byte Ja(byte[] bytes) {
        if (bytes.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        if (bytes.length > 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return bytes[0];
    }
}
