package app.core;

/** Posted when the phone's network comes up or goes down. */
public final class NetworkAvailableEvent {
    private final boolean available;

    public NetworkAvailableEvent(boolean available) {
        this.available = available;
    }

    public final boolean isAvailable() {
        return available;
    }
}
