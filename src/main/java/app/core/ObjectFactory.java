package app.core;

/** Produces an object of type T. */
public interface ObjectFactory<T> {
    T get();
}
