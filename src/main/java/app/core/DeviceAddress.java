package app.core;

/**
 * A named server environment: its base address and, where it has them, its web socket and open
 * addresses.
 */
public final class DeviceAddress {
    private final String name;
    private final String address;
    private final String wsAddress;
    private final String openAddress;

    public DeviceAddress(String name, String address, String wsAddress, String openAddress) {
        this.name = name;
        this.address = address;
        this.wsAddress = wsAddress;
        this.openAddress = openAddress;
    }

    /** Kotlin default-argument form: a set bit in mask leaves that argument (by position) at null. */
    public DeviceAddress(String name, String address, String wsAddress, String openAddress, int mask, Object marker) {
        this(name, address, (mask & 4) != 0 ? null : wsAddress, (mask & 8) != 0 ? null : openAddress);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getWsAddress() {
        return wsAddress;
    }

    public String getOpenAddress() {
        return openAddress;
    }
}
