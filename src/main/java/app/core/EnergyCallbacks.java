/*
 * Offers one static method that takes a pump lifetime-energy attribute callback and does nothing
 * with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class EnergyCallbacks {
  public static void handleLifetimeEnergy(
      ChipClusters.PumpConfigurationAndControlCluster.LifetimeEnergyConsumedAttributeCallback callback) {}
}
