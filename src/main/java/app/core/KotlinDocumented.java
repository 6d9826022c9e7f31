package app.core;

/** Marks a documented annotation. */
public @interface KotlinDocumented {
}
