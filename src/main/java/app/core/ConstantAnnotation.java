package app.core;

/** Marks a constant value. */
public @interface ConstantAnnotation {
}
