/* Stand-in for Nordic nRF Mesh library: the beacon of a device not yet provisioned (beacon type 0x00, then its
   16-byte device UUID, then the OOB information). */
package no.nordicsemi.android.mesh;

import java.nio.ByteBuffer;
import java.util.UUID;

public class UnprovisionedBeacon extends MeshBeacon {
    public UnprovisionedBeacon(byte[] beaconData) {
        super(beaconData);
    }

    public UUID getUuid() {
        ByteBuffer buffer = ByteBuffer.wrap(beaconData, 1, 16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
