/*
 * Comparator ordering NetworkConfigGroup items by sort id, used by setDeviceList.
 */
package zigbee.ui;

import raltetia.NetworkConfigGroup;

import java.util.Comparator;

/**
 * Orders configuration groups by sort id; a missing sort id sorts first.
 */
public final class SortIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Comparable firstSortId = ((NetworkConfigGroup) first).getSortId();
        Comparable secondSortId = ((NetworkConfigGroup) second).getSortId();
        // Identical references, both null included, compare equal; otherwise a null sort id sorts
        // before any value.
        if (firstSortId == secondSortId) {
            return 0;
        }
        if (firstSortId == null) {
            return -1;
        }
        if (secondSortId == null) {
            return 1;
        }
        return firstSortId.compareTo(secondSortId);
    }
}
