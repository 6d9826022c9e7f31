/* Stand-in for Nordic nRF Mesh library: tells a node to leave the network. */
package no.nordicsemi.android.mesh.transport;

public class ConfigNodeReset extends ConfigMessage {
    public ConfigNodeReset() {
    }

    @Override
    public int getOpCode() {
        return 0x8049;
    }
}
