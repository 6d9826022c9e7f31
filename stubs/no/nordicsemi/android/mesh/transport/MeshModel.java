/* Stand-in for Nordic nRF Mesh library: a model of an element, with the addresses it is subscribed to. */
package no.nordicsemi.android.mesh.transport;

import java.util.ArrayList;
import java.util.List;

public class MeshModel {
    private final int modelId;
    private final List<Integer> subscribedAddresses = new ArrayList<>();

    public MeshModel(int modelId) {
        this.modelId = modelId;
    }

    public int getModelId() {
        return modelId;
    }

    public List<Integer> getSubscribedAddresses() {
        return subscribedAddresses;
    }
}
