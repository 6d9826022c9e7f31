/* Stand-in for the Matter controller SDK (chip.devicecontroller.model): endpoint/cluster/event path to read or subscribe. */
package chip.devicecontroller.model;

/**
 * Unlike the SDK class, this has no id getters and no equals, so two paths with the same ids
 * compare unequal.
 */
public final class ChipEventPath {
    private final ChipPathId endpointId;
    private final ChipPathId clusterId;
    private final ChipPathId eventId;

    private ChipEventPath(ChipPathId endpointId, ChipPathId clusterId, ChipPathId eventId) {
        this.endpointId = endpointId;
        this.clusterId = clusterId;
        this.eventId = eventId;
    }

    public static ChipEventPath newInstance(ChipPathId endpointId, ChipPathId clusterId, ChipPathId eventId) {
        return new ChipEventPath(endpointId, clusterId, eventId);
    }

    @Override
    public String toString() {
        return "Endpoint " + endpointId + ", cluster " + clusterId + ", event " + eventId;
    }
}
