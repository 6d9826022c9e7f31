/*
 * Holds one static method that accepts an Ethernet diagnostics carrier-detect attribute callback
 * and returns without using it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class CarrierDetectHelper {

    public static void consumeCallback(ChipClusters.EthernetNetworkDiagnosticsCluster.CarrierDetectAttributeCallback carrierdetectattributecallback) {
    }
}
