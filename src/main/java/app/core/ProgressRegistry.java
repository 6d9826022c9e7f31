/*
 * Holds at most one progress listener per key in a map behind the singleton INSTANCE. Every method
 * is synchronized on it, so loads on different threads can put, get and remove listeners safely. A
 * second put under the same key replaces the earlier listener.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The progress listeners of the image loads under way, keyed by the model's toString().
 */
public final class ProgressRegistry {
    public static final ProgressRegistry INSTANCE = new ProgressRegistry();

    private final Map<String, QuadFunction<Boolean, Integer, Long, Long, Unit>> listeners = new HashMap<>();

    private ProgressRegistry() {
    }

    @SuppressWarnings("unchecked")
    public synchronized void put(String key,
            QuadFunction<? super Boolean, ? super Integer, ? super Long, ? super Long, Unit> listener) {
        // The unchecked cast holds because a listener that accepts supertypes of Boolean, Integer,
        // Long and Long also accepts those exact types.
        listeners.put(key, (QuadFunction<Boolean, Integer, Long, Long, Unit>) listener);
    }

    public synchronized QuadFunction<Boolean, Integer, Long, Long, Unit> get(String key) {
        // Returns null when no listener is registered under key.
        return listeners.get(key);
    }

    public synchronized void remove(String key) {
        listeners.remove(key);
    }
}
