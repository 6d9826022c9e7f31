/* Stand-in for Nordic nRF Mesh library: a node's proxy state (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigProxyStatus extends ConfigMessage {
    public ConfigProxyStatus(int src) {
        this.src = src;
    }

    @Override
    public int getOpCode() {
        return 0x8014;
    }
}
