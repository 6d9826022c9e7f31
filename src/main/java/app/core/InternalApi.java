package app.core;

/** Marks an internal API. */
public @interface InternalApi {
}
