/*
 * register accepts a nullable int16u attribute callback and does nothing with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class NullableInt16uCallbackStub {
  public static void register(
      ChipClusters.UnitTestingCluster.NullableInt16uAttributeCallback callback) {
  }
}
