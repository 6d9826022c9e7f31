package constants;

/** The online state of a device, as its onLineState field holds it. */
public enum DeviceStatusEnum {
    Online(1);

    private final int status;

    DeviceStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
