package app.core;

import org.spongycastle.util.Arrays;

/** Byte and int array helpers of the crypto library under the names these callers use. */
public final class ByteArrays {

    public static byte[] copyOf(byte[] data) {
        return Arrays.clone(data);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static int hashCode(int[] data, int off, int len) {
        return Arrays.hashCode(data, off, len);
    }
}
