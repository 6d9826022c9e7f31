/*
 * Converts transport Priority values to ints and back using a fixed table: DEFAULT is 0, VERY_LOW
 * 1 and HIGHEST 2. The static block fills the forward HashMap first and then derives the reverse
 * SparseArray from it, so both hold the same three pairs.
 */
package app.core;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Maps a given {@link Priority} to an integer value and back.
 */
public final class PriorityMapping {
    public static HashMap<Priority, Integer> priorityByValue = new HashMap<>();

    public static SparseArray<Priority> valueByPriority = new SparseArray<>();

    static {
        priorityByValue.put(Priority.DEFAULT, 0);
        priorityByValue.put(Priority.VERY_LOW, 1);
        priorityByValue.put(Priority.HIGHEST, 2);

        // HashMap iteration order is unspecified; SparseArray.append still places keys in sorted
        // position when they arrive out of order.
        for (Priority priority : priorityByValue.keySet()) {
            valueByPriority.append(priorityByValue.get(priority), priority);
        }
    }

    /**
     * Throws IllegalStateException for any Priority outside the three in the table.
     */
    public static int getValue(@NonNull Priority priority) {
        Integer value = priorityByValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
    /**
     * Example: getPriority(2) gives HIGHEST, while getPriority(3) throws IllegalArgumentException.
     */
    @NonNull
    public static Priority getPriority(int priority) {
        Priority p = valueByPriority.get(priority);
        if (p == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priority);
        }
        return p;
    }
}
