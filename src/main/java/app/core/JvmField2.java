package app.core;

/** Marks a field exposed as is. */
public @interface JvmField2 {
}
