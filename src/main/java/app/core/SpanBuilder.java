package app.core;

/**
 * Makes one span object (a new one on every call).
 */
public interface SpanBuilder {
    Object build();
}
