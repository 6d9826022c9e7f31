package app.core;

/**
 * A final class with no members beyond the implicit constructor.
 */
public final class EmptyUtils {
}
