/* Stand-in for Nordic nRF Mesh library: asks a node for its default TTL. */
package no.nordicsemi.android.mesh.transport;

public class ConfigDefaultTtlGet extends ConfigMessage {
    public ConfigDefaultTtlGet() {
    }

    @Override
    public int getOpCode() {
        return 0x800C;
    }
}
