/* Stand-in for Nordic nRF Mesh library: a node's confirmation that it left the network (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigNodeResetStatus extends ConfigMessage {
    public ConfigNodeResetStatus(int src) {
        this.src = src;
    }

    @Override
    public int getOpCode() {
        return 0x804A;
    }
}
