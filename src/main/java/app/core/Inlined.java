package app.core;

/** Marks an inlined member. */
public @interface Inlined {
}
