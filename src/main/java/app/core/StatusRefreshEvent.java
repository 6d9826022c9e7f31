package app.core;

/**
 * Asks to refresh the status after all data was cleared.
 */
public final class StatusRefreshEvent {
    public StatusRefreshEvent() {
    }
}
