package common;

/** Marks a value that may be null. */
public @interface Nullable2 {
}
