package app.core;

/**
 * A block that takes no argument and gives back a value.
 */
public interface Function0<R> {
    R invoke();
}
