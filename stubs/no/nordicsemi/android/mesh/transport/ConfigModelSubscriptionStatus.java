/* Stand-in for Nordic nRF Mesh library: a node's answer to a subscription change (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigModelSubscriptionStatus extends ConfigMessage {
    private final int elementAddress;
    private final int modelIdentifier;

    public ConfigModelSubscriptionStatus(int src, int elementAddress, int modelIdentifier) {
        this.src = src;
        this.elementAddress = elementAddress;
        this.modelIdentifier = modelIdentifier;
    }

    @Override
    public int getOpCode() {
        return 0x801F;
    }

    public int getElementAddress() {
        return elementAddress;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }
}
