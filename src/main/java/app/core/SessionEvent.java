package app.core;

/**
 * An event of a device session arrived.
 */
public final class SessionEvent {
    public final long nodeId;
    public final String data;

    public SessionEvent(long nodeId, String data) {
        this.nodeId = nodeId;
        this.data = data;
    }
}
