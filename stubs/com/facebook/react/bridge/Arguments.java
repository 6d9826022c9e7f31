/* Stand-in for React Native's com.facebook.react.bridge.Arguments: makes the maps handed to JavaScript. */
package com.facebook.react.bridge;

import java.util.Map;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    /** A map with the given entries (nested maps become maps as well); null gives an empty map. */
    @SuppressWarnings("unchecked")
    public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
        WritableNativeMap nativeMap = new WritableNativeMap();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                nativeMap.values.put(entry.getKey(), value instanceof Map ? makeNativeMap((Map<String, Object>) value) : value);
            }
        }
        return nativeMap;
    }
}
