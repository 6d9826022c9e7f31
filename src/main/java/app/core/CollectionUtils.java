package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers in the form compiled Kotlin code calls them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** The first element; NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> iterable) {
        java.util.Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The last element; NoSuchElementException when there is none. */
    public static <T> T last(Iterable<? extends T> iterable) {
        java.util.Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }
}
