package app.core;

/** A shared reference to a resource (e.g. a bitmap) that is released when the last holder closes it. */
public interface ResourceRef<T> {
}
