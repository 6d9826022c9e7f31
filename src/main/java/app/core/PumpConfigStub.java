/*
 * Provides a no-op static handler for a pump cluster command-list callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class PumpConfigStub {
    public static void handleCommandListAttribute(ChipClusters.PumpConfigurationAndControlCluster.GeneratedCommandListAttributeCallback cb) {}
}
