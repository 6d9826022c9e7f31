/*
 * Holds one static hook that accepts a command-list callback and does nothing with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ChipPowerSourceCallbacks {

    public static void registerCommandListCallback(ChipClusters.PowerSourceConfigurationCluster.GeneratedCommandListAttributeCallback callback) {
    }

}
