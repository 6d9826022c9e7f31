/* Stand-in for Nordic nRF Mesh library: a node's answer to an app key add (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigAppKeyStatus extends ConfigMessage {
    private final boolean successful;

    public ConfigAppKeyStatus(int src, boolean successful) {
        this.src = src;
        this.successful = successful;
    }

    @Override
    public int getOpCode() {
        return 0x8003;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
