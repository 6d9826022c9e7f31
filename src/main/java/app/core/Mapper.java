package app.core;

/**
 * A function of one argument, as Kotlin's (P) -> R.
 */
public interface Mapper<P, R> {
    R invoke(P p);
}
