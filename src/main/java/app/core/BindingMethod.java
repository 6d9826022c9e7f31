package app.core;

/** Marks a binding method. */
public @interface BindingMethod {
}
