package app.core;

import java.util.Collection;

/**
 * Null-safe list helpers.
 */
public final class ListUtil {
    public static final ListUtil INSTANCE = new ListUtil();

    private ListUtil() {
    }

    /** The number of items, 0 for a null list. */
    public final int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
