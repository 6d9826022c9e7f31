/* Stand-in for Nordic nRF Mesh library: subscribes a model of an element to a virtual address (label UUID). */
package no.nordicsemi.android.mesh.transport;

import java.nio.ByteBuffer;
import java.util.UUID;

public class ConfigModelSubscriptionVirtualAddressAdd extends ConfigMessage {
    public ConfigModelSubscriptionVirtualAddressAdd(int elementAddress, UUID labelUuid, int modelIdentifier) {
        byte[] label = ByteBuffer.allocate(16).putLong(labelUuid.getMostSignificantBits())
                .putLong(labelUuid.getLeastSignificantBits()).array();
        byte[] model = le16(withModel(modelIdentifier));
        parameters = le16(new int[]{elementAddress}, label, model);
    }

    @Override
    public int getOpCode() {
        return 0x8020;
    }
}
