package app.core;

/**
 * Empty final class with no fields or methods, holding no state.
 */
public final class NoOpHolderC {
}
