package app.core;

/** A stream of values of type T a DataSource2 gives out. */
public interface Flow2<T> {
}
