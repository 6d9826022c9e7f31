/* Stand-in for Nordic nRF Mesh library: sets a light's lightness, answered with its status. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class LightLightnessSet extends MeshMessage {
    private final ApplicationKey appKey;

    public LightLightnessSet(ApplicationKey appKey, int lightness, int tId) {
        this.appKey = appKey;
        parameters = le16(new int[]{lightness}, new byte[]{(byte) tId});
    }

    @Override
    public int getOpCode() {
        return 0x824C;
    }

    public ApplicationKey getAppKey() {
        return appKey;
    }
}
