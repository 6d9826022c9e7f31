/* Stand-in for Nordic nRF Mesh library: an element of a provisioned node, with its models keyed by model id. */
package no.nordicsemi.android.mesh.transport;

import java.util.LinkedHashMap;
import java.util.Map;

public class Element {
    private final int elementAddress;
    private final Map<Integer, MeshModel> meshModels = new LinkedHashMap<>();

    public Element(int elementAddress) {
        this.elementAddress = elementAddress;
    }

    public int getElementAddress() {
        return elementAddress;
    }

    public Map<Integer, MeshModel> getMeshModels() {
        return meshModels;
    }
}
