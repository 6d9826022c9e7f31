/* Stand-in for Nordic nRF Mesh library: asks a light for its lightness and colour temperature. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class LightCtlGet extends MeshMessage {
    private final ApplicationKey appKey;

    public LightCtlGet(ApplicationKey appKey) {
        this.appKey = appKey;
    }

    @Override
    public int getOpCode() {
        return 0x825D;
    }

    public ApplicationKey getAppKey() {
        return appKey;
    }
}
