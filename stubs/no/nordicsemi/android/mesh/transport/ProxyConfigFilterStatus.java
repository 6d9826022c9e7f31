/* Stand-in for Nordic nRF Mesh library: the proxy's filter status (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ProxyConfigFilterStatus extends MeshMessage {
    public ProxyConfigFilterStatus(int src) {
        this.src = src;
    }

    @Override
    public int getOpCode() {
        return 0x03;
    }
}
