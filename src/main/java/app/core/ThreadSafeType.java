package app.core;

/** Marks a thread-safe type. */
public @interface ThreadSafeType {
}
