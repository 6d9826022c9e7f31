package app.core;

/** Posted when the info of the family's devices changed; the home page reloads them. */
public final class DeviceInfoChangedEvent {
    private final String familyId;
    private final int type;
    private final String deviceId;
    private final Integer status;

    public DeviceInfoChangedEvent(String familyId, int type, String deviceId) {
        this.familyId = familyId;
        this.type = type;
        this.deviceId = deviceId;
        this.status = null;
    }

    public DeviceInfoChangedEvent(Integer status) {
        this.familyId = null;
        this.type = 0;
        this.deviceId = null;
        this.status = status;
    }
}
