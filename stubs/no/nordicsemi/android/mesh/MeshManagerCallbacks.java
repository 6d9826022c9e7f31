/* Stand-in for Nordic nRF Mesh library: what the mesh manager reports about the network and hands back for
   sending (provisioning PDUs, mesh PDUs). */
package no.nordicsemi.android.mesh;

import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;

public interface MeshManagerCallbacks {
    void onNetworkLoaded(MeshNetwork meshNetwork);

    void onNetworkUpdated(MeshNetwork meshNetwork);

    void onNetworkLoadFailed(String error);

    void onNetworkImported(MeshNetwork meshNetwork);

    void onNetworkImportFailed(String error);

    void sendProvisioningPdu(UnprovisionedMeshNode meshNode, byte[] pdu);

    void onMeshPduCreated(byte[] pdu);

    int getMtu();
}
