/*
 * Holds a static entry point that takes a Power Source cluster active-battery-faults attribute
 * callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class BatFaultCallbackHelper {
    /** @noinspection EmptyMethod*/
    public static void setBatFaultCallback(ChipClusters.PowerSourceCluster.ActiveBatFaultsAttributeCallback callback) {
    }
}
