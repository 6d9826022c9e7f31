/*
 * Offers a registration method for Thread network fault-list callbacks that ignores the callback
 * passed in.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ThreadNetworkCallbackStub {
    public static void registerNetworkFaultsCallback(
            ChipClusters.ThreadNetworkDiagnosticsCluster.ActiveNetworkFaultsListAttributeCallback callback) {
        // Intentionally empty.
    }
}
