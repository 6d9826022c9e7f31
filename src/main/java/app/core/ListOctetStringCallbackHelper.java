/*
 * The handle method accepts a unit-testing list callback and does nothing with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ListOctetStringCallbackHelper {

  public static void handle(ChipClusters.UnitTestingCluster.ListLongOctetStringAttributeCallback callback) {
  }
}
