/*
 * Renders a scan record's byte-valued collections as "{key=[bytes], ...}" text. One method takes a
 * SparseArray keyed by int; the other takes a Map with any key type. An empty collection gives
 * "{}".
 */
package app.core;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/** Prints the data of a scan record: each key with its bytes. */
public final class RecordFormatter {
    private RecordFormatter() {
    }

    public static String formatSparseArray(SparseArray<byte[]> array) {
        // A null collection prints as the text null rather than throwing.
        if (array == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("{");
        // The SparseArray is walked by index, which is ascending key order, and a separator goes
        // before every entry but the first.
        for (int i = 0; i < array.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            // Arrays.toString prints bytes as signed decimals, e.g. {76=[2, 21]}, and prints a
            // null value as null.
            builder.append(array.keyAt(i)).append('=').append(Arrays.toString(array.valueAt(i)));
        }
        return builder.append('}').toString();
    }

    public static <T> String formatMap(Map<T, byte[]> map) {
        if (map == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("{");
        Iterator<Map.Entry<T, byte[]>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<T, byte[]> entry = entries.next();
            builder.append(entry.getKey()).append('=').append(Arrays.toString(entry.getValue()));
            // Here the separator follows an entry whenever another one remains, and entries appear
            // in the map's own iteration order.
            if (entries.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}
