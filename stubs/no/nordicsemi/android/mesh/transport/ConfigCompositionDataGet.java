/* Stand-in for Nordic nRF Mesh library: asks a node for its composition data (page 0). */
package no.nordicsemi.android.mesh.transport;

public class ConfigCompositionDataGet extends ConfigMessage {
    public ConfigCompositionDataGet() {
        parameters = new byte[]{0};
    }

    @Override
    public int getOpCode() {
        return 0x8008;
    }
}
