package app.core;

/**
 * Marks where a finally block of an inlined lambda starts and ends; the marks carry no behaviour.
 */
public final class InlineMarkers {
    private InlineMarkers() {
    }

    public static void finallyStart(int depth) {
    }

    public static void finallyEnd(int depth) {
    }
}
