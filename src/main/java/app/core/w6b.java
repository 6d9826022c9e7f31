package app.core;

import kotlin.random.Random;

/** Range helpers. */
public final class w6b {
    private w6b() {
    }

    /** A random int of the range (both ends included), drawn from random; throws when the range is empty. */
    public static int k0(mb7 range, Random random) {
        if (range.getFirst() > range.getLast()) {
            throw new IllegalArgumentException("Cannot get random in empty range");
        }
        if (range.getLast() < Integer.MAX_VALUE) {
            return random.nextInt(range.getFirst(), range.getLast() + 1);
        }
        return range.getFirst() > Integer.MIN_VALUE
                ? random.nextInt(range.getFirst() - 1, range.getLast()) + 1
                : random.nextInt();
    }
}
