package app.core;

/**
 * Posted when the default network became available or was lost.
 */
public final class NetworkStateEvent {
    private final boolean available;

    public NetworkStateEvent(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
