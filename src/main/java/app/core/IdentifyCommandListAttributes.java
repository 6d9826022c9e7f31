/*
 * Offers a static method that takes an Identify cluster generated-command-list callback and does
 * nothing with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class IdentifyCommandListAttributes {
  public static void notifyCommandList(ChipClusters.IdentifyCluster.GeneratedCommandListAttributeCallback callback) {
  }
}
