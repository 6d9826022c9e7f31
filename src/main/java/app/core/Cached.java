package app.core;

/** Marks a value that is kept once made. */
public @interface Cached {
}
