/*
 * Its single static method takes a ChipClusters generated-command-list callback and neither stores
 * nor invokes it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ThermostatCallbackUtil {
  public static void registerGeneratedCommandListCallback(ChipClusters.ThermostatUserInterfaceConfigurationCluster.GeneratedCommandListAttributeCallback callback) {
    // Intentionally empty.
  }
}
