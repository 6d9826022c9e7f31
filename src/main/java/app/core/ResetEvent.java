package app.core;

/**
 * Asks for a reset.
 */
public final class ResetEvent {
    public ResetEvent() {
    }
}
