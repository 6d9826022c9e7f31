package core;

/** A Matter device (by its node id) came online or went offline. */
public final class MatterOnlineEvent {
    private final long nodeId;
    private final boolean online;

    public MatterOnlineEvent(long nodeId, boolean online) {
        this.nodeId = nodeId;
        this.online = online;
    }

    public long getNodeId() {
        return nodeId;
    }

    public boolean isOnline() {
        return online;
    }
}
