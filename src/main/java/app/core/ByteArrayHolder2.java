package app.core;

/** Listens for values of type T. */
public interface ByteArrayHolder2<T> {
}
