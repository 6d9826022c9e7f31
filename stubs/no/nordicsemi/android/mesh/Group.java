/* Stand-in for the nRF Mesh library (no.nordicsemi.android.mesh): a mesh group, addressed by its group address. */
package no.nordicsemi.android.mesh;

import java.util.UUID;

public class Group {
    private final int address;
    private String name;
    private String meshUuid;

    public Group(int address, String name) {
        this.address = address;
        this.name = name;
    }

    public int getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The UUID of the mesh network the group belongs to. */
    public String getMeshUuid() {
        return meshUuid;
    }

    void setMeshUuid(String meshUuid) {
        this.meshUuid = meshUuid;
    }

    /** The label UUID of a virtual group; the groups made here all have plain group addresses. */
    public UUID getAddressLabel() {
        return null;
    }
}
