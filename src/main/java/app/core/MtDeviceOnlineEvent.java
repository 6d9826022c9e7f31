package app.core;

/** Posted when a Matter device reports the on/off state of one of its endpoints. */
public final class MtDeviceOnlineEvent {
    @Nullable2
    public final Long mtDeviceId;
    public final boolean onOff;
    public final int endpointId;

    public MtDeviceOnlineEvent(@Nullable2 Long mtDeviceId, boolean onOff, int endpointId) {
        this.mtDeviceId = mtDeviceId;
        this.onOff = onOff;
        this.endpointId = endpointId;
    }

    @Nullable2
    public Long getMtDeviceId() {
        return mtDeviceId;
    }

    public boolean getOnOff() {
        return onOff;
    }

    public int getEndpointId() {
        return endpointId;
    }
}
