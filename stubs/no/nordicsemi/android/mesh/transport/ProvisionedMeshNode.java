/* Stand-in for the nRF Mesh library (no.nordicsemi.android.mesh.transport): a provisioned node of the mesh network. */
package no.nordicsemi.android.mesh.transport;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProvisionedMeshNode {
    private final int unicastAddress;
    private String nodeName;
    private String uuid;
    private final Map<Integer, Element> elements = new LinkedHashMap<>();

    public ProvisionedMeshNode(int unicastAddress, String nodeName) {
        this.unicastAddress = unicastAddress;
        this.nodeName = nodeName;
    }

    /** A node with elementCount elements at the addresses from unicastAddress on. */
    public ProvisionedMeshNode(int unicastAddress, String nodeName, String uuid, int elementCount) {
        this(unicastAddress, nodeName);
        this.uuid = uuid;
        for (int i = 0; i < elementCount; i++) {
            elements.put(unicastAddress + i, new Element(unicastAddress + i));
        }
    }

    public int getUnicastAddress() {
        return unicastAddress;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getUuid() {
        return uuid;
    }

    /** The node's elements keyed by element address. */
    public Map<Integer, Element> getElements() {
        return elements;
    }
}
