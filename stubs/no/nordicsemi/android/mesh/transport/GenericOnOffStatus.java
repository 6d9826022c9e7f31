/* Stand-in for Nordic nRF Mesh library: a node's on/off state, as received (value holder). */
package no.nordicsemi.android.mesh.transport;

public class GenericOnOffStatus extends MeshMessage {
    public GenericOnOffStatus(int src, byte[] parameters) {
        this.src = src;
        this.parameters = parameters;
    }

    @Override
    public int getOpCode() {
        return 0x8204;
    }

    public int getSrcAddress() {
        return src;
    }
}
