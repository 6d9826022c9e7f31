/* Stand-in for Nordic nRF Mesh library: a provisioner of the mesh network (this phone), with its own unicast
   address. */
package no.nordicsemi.android.mesh;

public class Provisioner {
    private final String provisionerName;
    private final Integer provisionerAddress;
    private boolean lastSelected;

    public Provisioner(String provisionerName, Integer provisionerAddress) {
        this.provisionerName = provisionerName;
        this.provisionerAddress = provisionerAddress;
    }

    public String getProvisionerName() {
        return provisionerName;
    }

    public Integer getProvisionerAddress() {
        return provisionerAddress;
    }

    public boolean isLastSelected() {
        return lastSelected;
    }

    public void setLastSelected(boolean lastSelected) {
        this.lastSelected = lastSelected;
    }
}
