package app.core;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

/** Type checks on the maps that JavaScript hands to the chart views. */
public final class ReadableMapUtils {
    private ReadableMapUtils() {
    }

    /** Whether the map holds key with a value of the given type. */
    public static boolean isOfType(ReadableMap map, ReadableType type, String key) {
        if (!map.hasKey(key)) {
            return false;
        }
        Object value = map.toHashMap().get(key);
        switch (type) {
            case String:
                return value instanceof String;
            default:
                return false;
        }
    }
}
