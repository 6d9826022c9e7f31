package app.core;

/**
 * A block taking two arguments, as Kotlin's Function2.
 */
public interface oa6<P1, P2, R> {
    R invoke(P1 first, P2 second);
}
