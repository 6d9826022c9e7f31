/*
 * Holds one static method, run, which does nothing when called.
 */
package app.core;

public final class Noop {
    public static void run() {
    }
}
