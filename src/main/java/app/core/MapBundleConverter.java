/*
 * Converts a string-keyed map into a Bundle, turning nested maps into nested bundles.
 */
package app.core;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

/** A Bundle with the entries of a map that a panel sent (nested maps become bundles). */
public final class MapBundleConverter {
    private MapBundleConverter() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle toBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Map is checked before Serializable because common maps such as HashMap are
            // Serializable and would otherwise be stored whole instead of as a bundle. Nested maps
            // are assumed to have String keys.
            if (value instanceof Map) {
                bundle.putBundle(entry.getKey(), toBundle((Map<String, Object>) value));
            } else if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Serializable) {
                // Null values and values that are not a Map, String or Serializable are skipped,
                // so their keys are missing from the bundle.
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }
}
