package app.core;

/** Posted when a device was reset to its factory settings. */
public final class DeviceResetEvent {
    private final String mac;

    public DeviceResetEvent(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
