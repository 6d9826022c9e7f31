/* Stand-in for Nordic nRF Mesh library: a message a vendor model sent, as received: its access payload starts with the 3-byte vendor op code (value holder). */
package no.nordicsemi.android.mesh.transport;

public class VendorModelMessageStatus extends MeshMessage {
    private final int modelIdentifier;
    private final byte[] accessPayload;

    public VendorModelMessageStatus(int src, int modelIdentifier, byte[] accessPayload) {
        this.src = src;
        this.modelIdentifier = modelIdentifier;
        this.accessPayload = accessPayload;
        this.parameters = accessPayload.length > 3 ? java.util.Arrays.copyOfRange(accessPayload, 3, accessPayload.length) : new byte[0];
    }

    @Override
    public int getOpCode() {
        return accessPayload.length >= 3 ? ((accessPayload[0] & 0xFF) << 16) | ((accessPayload[1] & 0xFF) << 8) | (accessPayload[2] & 0xFF) : 0;
    }

    public byte[] getAccessPayload() {
        return accessPayload;
    }

    public int getSrcAddress() {
        return src;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }
}
