package app.core;

/** Writes data of type T. */
public interface DataEncoder<T> {
}
