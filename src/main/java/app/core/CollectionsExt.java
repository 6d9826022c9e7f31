package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers in the form compiled Kotlin code calls them.
 */
public final class CollectionsExt {
    private CollectionsExt() {
    }

    /** A read-only set of the given elements, in their order. */
    public static <T> Set<T> setOf(T[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
