/* Stand-in for Nordic nRF Mesh library: a transport control message (such as a block acknowledgement). */
package no.nordicsemi.android.mesh.transport;

public class ControlMessage {
    private final int src;
    private final int dst;

    public ControlMessage(int src, int dst) {
        this.src = src;
        this.dst = dst;
    }

    public int getSrc() {
        return src;
    }

    public int getDst() {
        return dst;
    }
}
