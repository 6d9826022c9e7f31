/* Stand-in for Nordic nRF Mesh library: a configuration message, sent with the device key to a node's configuration server. */
package no.nordicsemi.android.mesh.transport;

public abstract class ConfigMessage extends MeshMessage {
    /** The model id as its parameters carry it: one 16-bit field for a SIG model, company id then model id for a
        vendor model. */
    protected static int[] withModel(int modelId, int... fields) {
        boolean vendor = modelId > 0xFFFF;
        int[] all = java.util.Arrays.copyOf(fields, fields.length + (vendor ? 2 : 1));
        if (vendor) {
            all[fields.length] = modelId >>> 16;
            all[fields.length + 1] = modelId & 0xFFFF;
        } else {
            all[fields.length] = modelId;
        }
        return all;
    }
}
