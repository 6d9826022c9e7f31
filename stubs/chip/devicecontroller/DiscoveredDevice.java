/* Stand-in for the Matter controller SDK (chip.devicecontroller): a commissionable device found on the network. */
package chip.devicecontroller;

public class DiscoveredDevice {
    public long discriminator;
    public String ipAddress;
    public int port;
}
