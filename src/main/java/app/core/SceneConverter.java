package app.core;

import java.util.Map;

/** Collection casts in the form compiled Kotlin code calls them. */
public final class SceneConverter {
    private SceneConverter() {
    }

    /** The map itself, as a mutable map; a null map stays null. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> asMutableMap(Object map) {
        return (Map<K, V>) map;
    }

    /** The list itself, as a mutable list; a null list stays null. */
    @SuppressWarnings("unchecked")
    public static <T> java.util.List<T> convertToList(Object list) {
        return (java.util.List<T>) list;
    }

    /** The set itself, as a mutable set; a null set stays null. */
    @SuppressWarnings("unchecked")
    public static <T> java.util.Set<T> asMutableSet(Object set) {
        return (java.util.Set<T>) set;
    }

    /** The device list read from the settings store; an empty list when nothing was stored. */
    public static <T> java.util.List<T> toDeviceList(java.util.List<T> devices) {
        return devices != null ? devices : new java.util.ArrayList<>();
    }
}
