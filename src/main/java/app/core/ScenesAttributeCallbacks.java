package app.core;

import chip.devicecontroller.ChipClusters;

public final class ScenesAttributeCallbacks {
 /** Does nothing with the given callback. */
 public static void acceptAttributeList(ChipClusters.ScenesCluster.AttributeListAttributeCallback cb) {
 }
}
