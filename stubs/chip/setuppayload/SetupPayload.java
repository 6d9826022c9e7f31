/* Stand-in for the Matter setup payload library (chip.setuppayload): what a Matter QR code or manual pairing code
   carries. */
package chip.setuppayload;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds a setup payload's fields as public mutable values; the seven-argument constructor leaves
 * hasShortDiscriminator false and stores the given set itself.
 */
public class SetupPayload {
    public int version;
    public int vendorId;
    public int productId;
    public int commissioningFlow;
    public Set<DiscoveryCapability> discoveryCapabilities = new HashSet<>();
    public int discriminator;
    public boolean hasShortDiscriminator;
    public long setupPinCode;

    public SetupPayload() {
    }

    public SetupPayload(int version, int vendorId, int productId, int commissioningFlow,
            Set<DiscoveryCapability> discoveryCapabilities, int discriminator, long setupPinCode) {
        this.version = version;
        this.vendorId = vendorId;
        this.productId = productId;
        this.commissioningFlow = commissioningFlow;
        this.discoveryCapabilities = discoveryCapabilities;
        this.discriminator = discriminator;
        this.setupPinCode = setupPinCode;
    }

    @Override
    public String toString() {
        return "SetupPayload{vendorId=" + vendorId + ", productId=" + productId + ", discriminator=" + discriminator
                + (hasShortDiscriminator ? " (short)" : "") + ", discoveryCapabilities=" + discoveryCapabilities + "}";
    }
}
