package app.core;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: the size of a collection, or the default for other iterables. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
