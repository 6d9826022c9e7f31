package app.core;

/** Bit operations on ints. */
public final class BitOps {

    public static int rotateLeft(int value, int distance) {
        return Integer.rotateLeft(value, distance);
    }
}
