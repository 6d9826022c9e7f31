package app.core;

/**
 * Carries an index or status number handed over by a service.
 */
public final class SelectedIndexEvent {
    public final int status;

    public SelectedIndexEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
