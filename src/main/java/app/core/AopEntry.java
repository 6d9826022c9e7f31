package app.core;

/** Marks a weaving entry. */
public @interface AopEntry {
}
