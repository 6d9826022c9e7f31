/* Stand-in for Nordic nRF Mesh library: what a device told about itself when invited to provisioning. */
package no.nordicsemi.android.mesh.provisionerstates;

public class ProvisioningCapabilities {
    private final byte numberOfElements;

    public ProvisioningCapabilities(byte numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public byte getNumberOfElements() {
        return numberOfElements;
    }
}
