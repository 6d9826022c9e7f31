/*
 * register accepts a MaxConstTempAttributeCallback and returns without storing or calling it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class MaxConstTempCallbacks {
    public static void register(ChipClusters.PumpConfigurationAndControlCluster.MaxConstTempAttributeCallback callback) {
    }
}
