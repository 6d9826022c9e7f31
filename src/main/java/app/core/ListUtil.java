package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe list helpers.
 */
public final class ListUtil {
    public static final ListUtil INSTANCE = new ListUtil();
    public static final ListUtil helper = INSTANCE;

    private ListUtil() {
    }

    /** The number of items, 0 for a null list. */
    public final int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    /** The list itself, or an empty list for null. */
    public final <T> List<T> checkList(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** Whether the list is null or has no items. */
    public final boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
