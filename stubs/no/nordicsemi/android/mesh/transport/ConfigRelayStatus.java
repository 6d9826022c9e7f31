/* Stand-in for Nordic nRF Mesh library: a node's relay state (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigRelayStatus extends ConfigMessage {
    public ConfigRelayStatus(int src) {
        this.src = src;
    }

    @Override
    public int getOpCode() {
        return 0x8028;
    }
}
