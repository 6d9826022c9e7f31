package app.core;

/**
 * Holds no fields or methods; instances have no state or behaviour.
 */
public final class EmptyStub22 {
}
