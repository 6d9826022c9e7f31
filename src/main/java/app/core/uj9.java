package app.core;

/** Marks a value that may be null. */
public @interface uj9 {
}
