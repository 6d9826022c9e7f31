package constant;

/**
 * Whether a device is reachable, by the onLineState a HomeDevice carries.
 */
public enum DeviceStatus {
    Offline(0),
    Online(1),
    Connecting(2);

    private final int status;

    DeviceStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
