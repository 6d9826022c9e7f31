package app.core;

/** A function that reads a value from a context: time4j's ChronoFunction. */
public interface ValueFunction<T, R> extends net.time4j.engine.ChronoFunction<T, R> {
}
