package app.core;

/** A value that can be wrapped and handed to a span. */
public interface SpanTarget {
}
