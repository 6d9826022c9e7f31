package app.core;

/** Marks a provider method. */
public @interface bta {
}
