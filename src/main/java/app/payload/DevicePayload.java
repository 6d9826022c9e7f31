package app.payload;

import app.device5.DeviceStatus;

/** What to send to a BLE device: its address and the attribute values to write. */
public final class DevicePayload {
    private final String mac;
    private final DeviceStatus attrs;

    public DevicePayload(String mac, DeviceStatus attrs) {
        this.mac = mac;
        this.attrs = attrs;
    }

    public String getMac() {
        return mac;
    }

    public DeviceStatus getAttrs() {
        return attrs;
    }
}
