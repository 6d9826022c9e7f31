/* Stand-in for the Matter controller SDK (chip.devicecontroller): where a device is reachable on the IP network. */
package chip.devicecontroller;

public final class NetworkLocation {
    private final String ipAddress;
    private final int port;
    private final int interfaceIndex;

    public NetworkLocation(String ipAddress, int port, int interfaceIndex) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.interfaceIndex = interfaceIndex;
    }

    @Override
    public String toString() {
        return ipAddress + ":" + port + "%" + interfaceIndex;
    }
}
