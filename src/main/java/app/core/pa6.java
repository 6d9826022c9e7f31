package app.core;

/**
 * A function of three arguments, as Kotlin's (A, B, C) -> R.
 */
public interface pa6<A, B, C, R> {
    R invoke(A a, B b, C c);
}
