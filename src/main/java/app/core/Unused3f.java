package app.core;

/**
 * Declares an empty final class that has no members, state or behavior.
 */
public final class Unused3f {
}
