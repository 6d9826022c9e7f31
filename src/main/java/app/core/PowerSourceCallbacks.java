/*
 * Holds one static accept method that takes a power source configuration callback and ignores it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class PowerSourceCallbacks {
    // Intentionally does nothing.
    public static void accept(ChipClusters.PowerSourceConfigurationCluster.AcceptedCommandListAttributeCallback callback) {}
}
