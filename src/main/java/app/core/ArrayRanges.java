package app.core;

import java.util.Arrays;

/** Array slices. */
public final class ArrayRanges {
    private ArrayRanges() {
    }

    /** The bytes from fromIndex (inclusive) to toIndex (exclusive); fails when the range lies outside the array. */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        if (toIndex > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + array.length + ")");
        }
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }
}
