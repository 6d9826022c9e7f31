package app.core;

/** Keeps the declaration it marks. */
public @interface Keep {
}
