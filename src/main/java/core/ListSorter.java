package core;

import java.util.Comparator;
import java.util.List;

/** Kotlin's sortWith: sorts the list in place by the comparator. */
public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
