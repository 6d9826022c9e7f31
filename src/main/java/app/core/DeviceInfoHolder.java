package app.core;

/** Turns the device id a scene task carries into the id the cloud keeps the device's info under. */
public final class DeviceInfoHolder {
    private DeviceInfoHolder() {
    }

    /** The device id without surrounding blanks. */
    public static String toDeviceInfoId(String deviceId) {
        return deviceId.trim();
    }
}
