package app.core;

/**
 * Asks for an update check.
 */
public final class ClearEvent {
    public ClearEvent() {
    }
}
