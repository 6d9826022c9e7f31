package app.core;

/** Marks a type qualifier. */
public @interface TypeQualifierMarker {
}
