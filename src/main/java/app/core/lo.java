package app.core;

import java.util.Arrays;

/**
 * Array helpers in the form compiled Kotlin code calls them.
 */
public final class lo {
    private lo() {
    }

    /** The bytes from fromIndex (inclusive) to toIndex (exclusive), as Kotlin's copyOfRange. */
    public static byte[] j0(byte[] bytes, int fromIndex, int toIndex) {
        if (toIndex > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, fromIndex, toIndex);
    }
}
