/* Stand-in for Nordic nRF Mesh library: sets a light's lightness and colour temperature, unanswered. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class LightCtlSetUnacknowledged extends MeshMessage {
    private final ApplicationKey appKey;

    public LightCtlSetUnacknowledged(ApplicationKey appKey, int lightness, int temperature, int deltaUv, int tId) {
        this.appKey = appKey;
        parameters = le16(new int[]{lightness, temperature, deltaUv}, new byte[]{(byte) tId});
    }

    @Override
    public int getOpCode() {
        return 0x825F;
    }

    public ApplicationKey getAppKey() {
        return appKey;
    }
}
