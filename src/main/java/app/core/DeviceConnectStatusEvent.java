package app.core;

/** Posted when the connection status of a device changes; the panel showing that device passes it on. */
public final class DeviceConnectStatusEvent {
    private final String deviceId;
    private int status;

    public DeviceConnectStatusEvent(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }
}
