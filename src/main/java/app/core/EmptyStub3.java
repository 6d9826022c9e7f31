package app.core;

/**
 * No members are declared, so instances carry no state at all.
 */
public final class EmptyStub3 {
}
