/* Stand-in for the mesh provisioning add-on of the nRF Mesh library (no.nordicsemi.android.mesh.manager): the
   unicast addresses handed out to devices whose provisioning is under way. */
package no.nordicsemi.android.mesh.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProvisioningManager {
    public static final ProvisioningManager INSTANCE = new ProvisioningManager();

    private final List<Integer> provisioningUnicastAddresss = new CopyOnWriteArrayList<>();

    private ProvisioningManager() {
    }

    public List<Integer> getProvisioningUnicastAddresss() {
        return provisioningUnicastAddresss;
    }
}
