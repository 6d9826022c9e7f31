/* Stand-in for Nordic nRF Mesh library: removes a group address from a model's subscriptions. */
package no.nordicsemi.android.mesh.transport;

public class ConfigModelSubscriptionDelete extends ConfigMessage {
    public ConfigModelSubscriptionDelete(int elementAddress, int subscriptionAddress, int modelIdentifier) {
        parameters = le16(withModel(modelIdentifier, elementAddress, subscriptionAddress));
    }

    @Override
    public int getOpCode() {
        return 0x801C;
    }
}
