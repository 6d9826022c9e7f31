/* Stand-in for Nordic nRF Mesh library: a message of a vendor model, answered by the node. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class VendorModelMessageAcked extends MeshMessage {
    private final ApplicationKey appKey;
    private final int modelIdentifier;
    private final int companyIdentifier;
    private final int opCode;

    public VendorModelMessageAcked(ApplicationKey appKey, int modelIdentifier, int companyIdentifier, int opCode, byte[] parameters) {
        this.appKey = appKey;
        this.modelIdentifier = modelIdentifier;
        this.companyIdentifier = companyIdentifier;
        this.opCode = opCode;
        this.parameters = parameters;
    }

    /** The 3-byte vendor op code: the op code byte, then the company id little-endian. */
    @Override
    public int getOpCode() {
        return ((opCode & 0xFF) << 16) | ((companyIdentifier & 0xFF) << 8) | ((companyIdentifier >> 8) & 0xFF);
    }

    public ApplicationKey getAppKey() {
        return appKey;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }
}
