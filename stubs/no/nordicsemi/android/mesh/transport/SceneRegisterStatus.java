/* Stand-in for Nordic nRF Mesh library: a node's stored scenes, as received (value holder). */
package no.nordicsemi.android.mesh.transport;

public class SceneRegisterStatus extends MeshMessage {
    public SceneRegisterStatus(int src, byte[] parameters) {
        this.src = src;
        this.parameters = parameters;
    }

    @Override
    public int getOpCode() {
        return 0x8245;
    }

    public int getSrcAddress() {
        return src;
    }
}
