package app.core;

import java.util.Arrays;
import java.util.Iterator;

/** An iterator over the elements of an array, in order. */
public final class ArrayIterators {

    public static <T> Iterator<T> iterator(T[] array) {
        return Arrays.asList(array).iterator();
    }
}
