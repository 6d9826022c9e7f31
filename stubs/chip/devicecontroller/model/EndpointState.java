/* Stand-in for the Matter controller SDK (chip.devicecontroller.model): one endpoint of a report, cluster id -> cluster state. */
package chip.devicecontroller.model;

import java.util.Map;

public final class EndpointState {
    private final Map<Long, ClusterState> clusters;

    public EndpointState(Map<Long, ClusterState> clusters) {
        this.clusters = clusters;
    }

    public Map<Long, ClusterState> getClusterStates() {
        return clusters;
    }
}
