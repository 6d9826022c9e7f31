package app.core;

/**
 * A function of no argument, as Kotlin's () -> R; the wider function interfaces extend it as their common type.
 */
public interface Producer<R> {
    R invoke();
}
