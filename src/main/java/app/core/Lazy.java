package app.core;

/**
 * A value made on first getValue() and kept from then on (see LazyFactory.lazy).
 */
public interface Lazy<T> {
    T getValue();
}
