package app.core;

import chip.devicecontroller.ChipClusters;

/**
 * Exposes one static method that accepts a routing-role attribute callback; its body has no
 * statements.
 */
public final class RoutingRoleCallbacks {
    public static void registerRoutingRoleCallback(ChipClusters.ThreadNetworkDiagnosticsCluster.RoutingRoleAttributeCallback diagnosticsViewModel) {
    }
}
