package app.core;

/** A matcher: hamcrest's. */
public interface ErrorConsumer<T> extends org.hamcrest.Matcher<T> {
}
