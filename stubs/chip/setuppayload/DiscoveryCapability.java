/* Stand-in for the Matter setup payload library (chip.setuppayload): how a device can be found for commissioning. */
package chip.setuppayload;

public enum DiscoveryCapability {
    SOFT_AP,
    BLE,
    ON_NETWORK
}
