/* Stand-in for Nordic nRF Mesh library: a node's current scene, as received (value holder). */
package no.nordicsemi.android.mesh.transport;

public class SceneStatus extends MeshMessage {
    public SceneStatus(int src, byte[] parameters) {
        this.src = src;
        this.parameters = parameters;
    }

    @Override
    public int getOpCode() {
        return 0x5E;
    }

    public int getSrcAddress() {
        return src;
    }
}
