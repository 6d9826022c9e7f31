package app.core;

/** Marks a static member of a companion. */
public @interface iv7 {
}
