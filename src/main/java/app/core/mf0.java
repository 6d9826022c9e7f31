package app.core;

/** Marks a class. */
public @interface mf0 {
}
