/* Stand-in for the Matter controller SDK (chip.devicecontroller.model): a read/subscribe report, endpoint id -> endpoint state. */
package chip.devicecontroller.model;

import java.util.Map;

public final class NodeState {
    private final Map<Integer, EndpointState> endpoints;

    public NodeState(Map<Integer, EndpointState> endpoints) {
        this.endpoints = endpoints;
    }

    public Map<Integer, EndpointState> getEndpointStates() {
        return endpoints;
    }
}
