package app.core;

import java.util.ArrayList;
import java.util.List;

/** Byte array conversions. */
public final class ByteConversions {
    private ByteConversions() {
    }

    /** The only byte of a one-byte array; fails when the array is empty or longer. */
    public static byte singleByte(byte[] array) {
        if (array.length != 1) {
            throw new IllegalArgumentException(array.length == 0 ? "Array is empty." : "Array has more than one element.");
        }
        return array[0];
    }

    public static List<Byte> toByteList(byte[] array) {
        List<Byte> list = new ArrayList<>(array.length);
        for (byte b : array) {
            list.add(b);
        }
        return list;
    }
}
