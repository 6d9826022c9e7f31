package app.core;

/**
 * Empty final class with no fields or methods, carrying neither state nor behaviour.
 */
public final class ReservedTypeD {
}
