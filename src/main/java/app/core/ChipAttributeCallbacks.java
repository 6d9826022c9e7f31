/*
 * Static entry point that takes an application launcher attribute-list callback from the CHIP
 * cluster library.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ChipAttributeCallbacks {
    public static void registerCallback(ChipClusters.ApplicationLauncherCluster.AttributeListAttributeCallback callback) {
    }
}
