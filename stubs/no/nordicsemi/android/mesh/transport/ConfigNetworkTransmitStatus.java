/* Stand-in for Nordic nRF Mesh library: a node's network transmit setting (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigNetworkTransmitStatus extends ConfigMessage {
    public ConfigNetworkTransmitStatus(int src) {
        this.src = src;
    }

    @Override
    public int getOpCode() {
        return 0x8025;
    }
}
