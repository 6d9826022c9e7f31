/* Stand-in for the nRF Mesh library (no.nordicsemi.android.mesh): a beacon advertised by a mesh device. */
package no.nordicsemi.android.mesh;

public abstract class MeshBeacon {
    protected final byte[] beaconData;

    protected MeshBeacon(byte[] beaconData) {
        this.beaconData = beaconData;
    }
}
