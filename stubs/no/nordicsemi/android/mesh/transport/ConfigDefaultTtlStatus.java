/* Stand-in for Nordic nRF Mesh library: a node's default TTL (value holder). */
package no.nordicsemi.android.mesh.transport;

public class ConfigDefaultTtlStatus extends ConfigMessage {
    private final int ttl;

    public ConfigDefaultTtlStatus(int src, int ttl) {
        this.src = src;
        this.ttl = ttl;
    }

    @Override
    public int getOpCode() {
        return 0x800E;
    }

    public int getTtl() {
        return ttl;
    }
}
