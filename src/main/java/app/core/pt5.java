package app.core;

/** Marks an experimental time API. */
public @interface pt5 {
}
