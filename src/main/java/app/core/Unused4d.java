package app.core;

/**
 * Declares a final class whose only method, static execute, returns at once with no effect.
 */
public final class Unused4d {
    public static void execute() {
    }
}
