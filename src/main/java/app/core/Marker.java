package app.core;

/** Marks a declaration. */
public @interface Marker {
}
