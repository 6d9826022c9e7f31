package app.core;

/** The on/off state a Matter device reports for one of its endpoints. */
public final class SyncStateEvent {
    public final long mtDeviceId;
    public final boolean powerOn;
    public final int endpointId;

    public SyncStateEvent(long mtDeviceId, boolean powerOn, int endpointId) {
        this.mtDeviceId = mtDeviceId;
        this.powerOn = powerOn;
        this.endpointId = endpointId;
    }
}
