/*
 * Static registration point for an Ethernet network diagnostics cluster generated-command-list
 * callback; calling it changes no state.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

/**
 * ClassName: EthernetDiagnosticsCallbacks
 * Description: 以太网诊断回调
 */
public final class EthernetDiagnosticsCallbacks {

    public static void registerCommandListCallback(ChipClusters.EthernetNetworkDiagnosticsCluster.GeneratedCommandListAttributeCallback  callback) {
    }
}
