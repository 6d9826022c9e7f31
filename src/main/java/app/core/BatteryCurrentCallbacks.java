/*
 * Offers a static method that accepts a power-source battery charging-current attribute callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class BatteryCurrentCallbacks {

    public static void registerCallback(ChipClusters.PowerSourceCluster.BatChargingCurrentAttributeCallback callback) {
    }
}
