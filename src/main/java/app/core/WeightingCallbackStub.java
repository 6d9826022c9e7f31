/*
 * register takes a thread network diagnostics weighting callback and ignores it, since its body is
 * empty.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class WeightingCallbackStub {

    public static void register(ChipClusters
            .ThreadNetworkDiagnosticsCluster
            .WeightingAttributeCallback callback) {
    }
}
