package app.core;

/** A function of one argument, as Kotlin's (P) -> R. */
public interface aa6<P, R> extends Transformer2<P, R> {
}
