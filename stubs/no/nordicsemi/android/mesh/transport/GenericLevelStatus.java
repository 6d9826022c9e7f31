/* Stand-in for Nordic nRF Mesh library: a node's level state, as received (value holder). */
package no.nordicsemi.android.mesh.transport;

public class GenericLevelStatus extends MeshMessage {
    public GenericLevelStatus(int src, byte[] parameters) {
        this.src = src;
        this.parameters = parameters;
    }

    @Override
    public int getOpCode() {
        return 0x8208;
    }

    public int getSrcAddress() {
        return src;
    }
}
