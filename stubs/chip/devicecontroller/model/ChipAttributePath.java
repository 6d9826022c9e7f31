/* Stand-in for the Matter controller SDK (chip.devicecontroller.model): endpoint/cluster/attribute path to read or subscribe. */
package chip.devicecontroller.model;

/**
 * Unlike the SDK class, this has no id getters and no equals, so two paths with the same ids
 * compare unequal.
 */
public final class ChipAttributePath {
    private final ChipPathId endpointId;
    private final ChipPathId clusterId;
    private final ChipPathId attributeId;

    private ChipAttributePath(ChipPathId endpointId, ChipPathId clusterId, ChipPathId attributeId) {
        this.endpointId = endpointId;
        this.clusterId = clusterId;
        this.attributeId = attributeId;
    }

    public static ChipAttributePath newInstance(ChipPathId endpointId, ChipPathId clusterId, ChipPathId attributeId) {
        return new ChipAttributePath(endpointId, clusterId, attributeId);
    }

    @Override
    public String toString() {
        return "Endpoint " + endpointId + ", cluster " + clusterId + ", attribute " + attributeId;
    }
}
