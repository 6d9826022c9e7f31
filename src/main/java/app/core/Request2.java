package app.core;

/** A request whose result a ResultListener2 is told about. */
public interface Request2<T> {
}
