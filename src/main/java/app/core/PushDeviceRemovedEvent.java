package app.core;

/** Posted when a push message tells that a device was removed. */
public final class PushDeviceRemovedEvent {
    private final String deviceId;
    private final int count;

    public PushDeviceRemovedEvent(String deviceId, int count) {
        this.deviceId = deviceId;
        this.count = count;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
