/* Stand-in for Nordic nRF Mesh library: asks a node for its on/off state. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class GenericOnOffGet extends MeshMessage {
    private final ApplicationKey appKey;

    public GenericOnOffGet(ApplicationKey appKey) {
        this.appKey = appKey;
    }

    @Override
    public int getOpCode() {
        return 0x8201;
    }

    public ApplicationKey getAppKey() {
        return appKey;
    }
}
