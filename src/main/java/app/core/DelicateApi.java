package app.core;

/** Marks an API that needs care. */
public @interface DelicateApi {
}
