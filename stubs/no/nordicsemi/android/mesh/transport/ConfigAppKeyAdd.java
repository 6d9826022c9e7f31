/* Stand-in for Nordic nRF Mesh library: adds an application key, bound to a network key, to a node. */
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.NetworkKey;

public class ConfigAppKeyAdd extends ConfigMessage {
    public ConfigAppKeyAdd(NetworkKey networkKey, ApplicationKey appKey) {
        // The two 12-bit key indexes packed into 3 bytes, then the 16-byte key.
        int net = networkKey.getKeyIndex();
        int app = appKey.getKeyIndex();
        byte[] indexes = {(byte) net, (byte) (((net >> 8) & 0x0F) | ((app & 0x0F) << 4)), (byte) (app >> 4)};
        parameters = le16(new int[0], indexes, appKey.getKey());
    }

    @Override
    public int getOpCode() {
        return 0x00;
    }
}
