/* Stand-in for Nordic nRF Mesh library: subscribes a model of an element to a group address. */
package no.nordicsemi.android.mesh.transport;

public class ConfigModelSubscriptionAdd extends ConfigMessage {
    public ConfigModelSubscriptionAdd(int elementAddress, int subscriptionAddress, int modelIdentifier) {
        parameters = le16(withModel(modelIdentifier, elementAddress, subscriptionAddress));
    }

    @Override
    public int getOpCode() {
        return 0x801B;
    }
}
