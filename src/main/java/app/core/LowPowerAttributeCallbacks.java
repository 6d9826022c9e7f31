/*
 * Static method that takes a LowPower attribute-list callback and does not use it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class LowPowerAttributeCallbacks {
  public static void notifyAttributeList(ChipClusters.LowPowerCluster.AttributeListAttributeCallback callback) {
  }
}
