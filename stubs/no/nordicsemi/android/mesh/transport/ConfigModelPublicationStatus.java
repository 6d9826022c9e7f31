/* Stand-in for Nordic nRF Mesh library: a node's model publication (value holder). */
package no.nordicsemi.android.mesh.transport;

/**
 * Keeps no status code or publication settings, unlike the library's class.
 */
public class ConfigModelPublicationStatus extends ConfigMessage {
    private final int elementAddress;
    private final int modelIdentifier;

    public ConfigModelPublicationStatus(int src, int elementAddress, int modelIdentifier) {
        this.src = src;
        this.elementAddress = elementAddress;
        this.modelIdentifier = modelIdentifier;
    }

    @Override
    public int getOpCode() {
        return 0x8019;
    }

    public int getElementAddress() {
        return elementAddress;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }
}
