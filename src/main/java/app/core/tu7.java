package app.core;

/** Asks for overloads of a method with default arguments. */
public @interface tu7 {
}
