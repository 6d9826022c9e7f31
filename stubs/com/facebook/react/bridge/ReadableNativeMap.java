/* Stand-in for React Native's com.facebook.react.bridge.ReadableNativeMap: a map of values, held here in a HashMap. */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadableNativeMap implements ReadableMap {
    protected final HashMap<String, Object> values = new HashMap<>();

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public String getString(String name) {
        Object value = values.get(name);
        // Any stored value is turned into text here, and a missing key gives null; the library
        // throws when the key is missing or does not hold a string.
        return value != null ? value.toString() : null;
    }

    @Override
    public int getInt(String name) {
        return ((Number) values.get(name)).intValue();
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) values.get(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        return (ReadableMap) values.get(name);
    }

    @Override
    public ReadableArray getArray(String name) {
        Object value = values.get(name);
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return new ReadableArray() {
                @Override
                public int size() {
                    return list.size();
                }

                @Override
                public String getString(int index) {
                    Object item = list.get(index);
                    return item != null ? item.toString() : null;
                }
            };
        }
        return (ReadableArray) value;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            map.put(entry.getKey(), value instanceof ReadableMap ? ((ReadableMap) value).toHashMap() : value);
        }
        return map;
    }
}
