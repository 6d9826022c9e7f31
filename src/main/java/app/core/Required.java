package app.core;

/** Marks a required argument. */
public @interface Required {
}
