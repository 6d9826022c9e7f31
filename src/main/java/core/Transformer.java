package core;

/**
 * A function of one argument, as Kotlin's (P) -> R.
 */
public interface Transformer<P, R> {
    R invoke(P p);
}
