package app.core;

/** Items that can be walked through. */
public interface ItemIterable<T> extends Iterable<T> {
}
