/*
 * Boxes a varargs array of colour ints into a new mutable list, keeping their order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Colour arrays as lists. */
public final class ColorLists {
    private ColorLists() {
    }

    public static List<Integer> toList(int... colors) {
        // Sized to the array up front; an empty call gives an empty list.
        List<Integer> list = new ArrayList<>(colors.length);
        for (int color : colors) {
            list.add(color);
        }
        return list;
    }
}
