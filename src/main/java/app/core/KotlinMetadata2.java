package app.core;

/** Marks a class compiled from Kotlin. */
public @interface KotlinMetadata2 {
}
