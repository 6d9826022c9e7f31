/* Stand-in for Nordic nRF Mesh library: turns a node on or off, unanswered. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class GenericOnOffSetUnacknowledged extends MeshMessage {
    private final ApplicationKey appKey;

    public GenericOnOffSetUnacknowledged(ApplicationKey appKey, boolean state, int tId, int transitionSteps, int transitionResolution, int delay) {
        this.appKey = appKey;
        // on/off, tid, transition time (resolution in the high 2 bits, steps in the low 6), delay
        parameters = new byte[]{(byte) (state ? 1 : 0), (byte) tId, (byte) ((transitionResolution << 6) | (transitionSteps & 0x3F)), (byte) delay};
    }

    @Override
    public int getOpCode() {
        return 0x8203;
    }

    public ApplicationKey getAppKey() {
        return appKey;
    }
}
