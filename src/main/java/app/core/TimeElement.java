package app.core;

/** An element (field) of a time value: time4j's ChronoElement. */
public interface TimeElement<V> extends net.time4j.engine.ChronoElement<V> {
}
