package app.core;

/**
 * A block that takes no argument and gives back a value, as Kotlin's () -> R.
 */
public interface Supplier<R> extends Function0<R> {
}
