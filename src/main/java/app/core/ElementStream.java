package app.core;

/** A stream of the elements of a Combinable. */
public interface ElementStream<T> {
}
