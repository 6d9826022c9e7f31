/* Stand-in for Nordic nRF Mesh library: sets how often and how far apart a node repeats the network messages it sends. */
package no.nordicsemi.android.mesh.transport;

public class ConfigNetworkTransmitSet extends ConfigMessage {
    public ConfigNetworkTransmitSet(int networkTransmitCount, int networkTransmitIntervalSteps) {
        // transmit count in the low 3 bits, interval steps in the high 5 bits
        parameters = new byte[]{(byte) ((networkTransmitIntervalSteps << 3) | (networkTransmitCount & 0x07))};
    }

    @Override
    public int getOpCode() {
        return 0x8024;
    }
}
