/*
 * Static registration point for a general diagnostics cluster generated-command-list callback;
 * calling it changes no state.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

/**
 * ClassName: GeneralDiagnosticsCallbacks
 * Description: 通用诊断回调
 */
public final class GeneralDiagnosticsCallbacks {

    public static void registerCommandListCallback(ChipClusters.GeneralDiagnosticsCluster.GeneratedCommandListAttributeCallback callback) {
    }
}
