package app.core;

/**
 * A function of one argument, as Kotlin's (P) -> R.
 */
public interface Transformer2<P, R> {
    R invoke(P p);
}
