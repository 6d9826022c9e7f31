/* Stand-in for Nordic nRF Mesh library: a node's answer to an app key bind (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigModelAppStatus extends ConfigMessage {
    private final int elementAddress;
    private final int modelIdentifier;
    private final boolean successful;

    public ConfigModelAppStatus(int src, int elementAddress, int modelIdentifier, boolean successful) {
        this.src = src;
        this.elementAddress = elementAddress;
        this.modelIdentifier = modelIdentifier;
        this.successful = successful;
    }

    @Override
    public int getOpCode() {
        return 0x803E;
    }

    public int getElementAddress() {
        return elementAddress;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
