package app.core;

/** Carries the id of the device another module picked. */
public final class DeviceIdEvent {
    public final String deviceId;

    public DeviceIdEvent(String deviceId) {
        this.deviceId = deviceId;
    }
}
