/* Stand-in for Nordic nRF Mesh library: asks a light for its lightness. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class LightLightnessGet extends MeshMessage {
    private final ApplicationKey appKey;

    public LightLightnessGet(ApplicationKey appKey) {
        this.appKey = appKey;
    }

    @Override
    public int getOpCode() {
        return 0x824B;
    }

    public ApplicationKey getAppKey() {
        return appKey;
    }
}
