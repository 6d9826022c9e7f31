package app.core;

/** Keeps the class it marks. */
public @interface KeepClass {
}
