package app.core;

/** Posted when a device was removed from the family; finishFlag tells an open panel of that device to close. */
public final class RemoveDeviceEvent {
    private final String deviceId;
    private final Boolean finishFlag;

    public RemoveDeviceEvent() {
        this(null, null);
    }

    public RemoveDeviceEvent(String deviceId, Boolean finishFlag) {
        this.deviceId = deviceId;
        this.finishFlag = finishFlag;
    }

    /** The defaults form: bit 1 of mask leaves deviceId unset, bit 2 finishFlag. */
    public RemoveDeviceEvent(String deviceId, Boolean finishFlag, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : deviceId, (mask & 2) != 0 ? null : finishFlag);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Boolean getFinishFlag() {
        return finishFlag;
    }
}
