package app.core;

import chip.devicecontroller.ChipClusters;

/**
 * Callback stub for the Thread Network Diagnostics route table attribute.
 */
public final class RouteTableCallbacks {
    // Intentionally does nothing with the callback
    public static void handleRouteTable(ChipClusters.ThreadNetworkDiagnosticsCluster.RouteTableAttributeCallback callback) {}
}
