package app.core;

/** Posted when a Matter device was added; carries the MAC address of the device and the state of the adding. */
public final class AddMtDeviceEvent {
    private final boolean register;
    private final String macAddress;
    private final int index;
    private final int status;
    private final int opt;

    public AddMtDeviceEvent(boolean register, String macAddress, int index, int status, int opt) {
        this.register = register;
        this.macAddress = macAddress;
        this.index = index;
        this.status = status;
        this.opt = opt;
    }

    public boolean isRegister() {
        return register;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
