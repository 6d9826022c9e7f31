package app.core;

/**
 * A function of two arguments, as Kotlin's (P1, P2) -> R.
 */
public interface Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
