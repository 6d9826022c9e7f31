/*
 * Provides a static entry point that receives a generated-command-list callback and performs no
 * action.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class LowPowerCommandListUtils {
    public static void acceptGeneratedCommandList(
            ChipClusters.LowPowerCluster.GeneratedCommandListAttributeCallback callback
    ) {
    }
}
