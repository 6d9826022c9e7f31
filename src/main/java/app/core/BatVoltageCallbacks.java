/*
 * register accepts a PowerSourceCluster BatVoltageAttributeCallback and returns without storing or
 * calling it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class BatVoltageCallbacks {
    public static void register(ChipClusters.PowerSourceCluster.BatVoltageAttributeCallback callback) {
    }
}
