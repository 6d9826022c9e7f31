package app.core;

/**
 * A value made on first use, as Kotlin's Lazy (see ud8).
 */
public interface eb8<T> extends Lazy<T> {
}
