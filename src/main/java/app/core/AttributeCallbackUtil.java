/*
 * Holds a static hook for descriptor attribute-list callbacks whose body does nothing with the
 * callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class AttributeCallbackUtil {

    // No-op.
    public static void registerAttributeListCallback(ChipClusters.DescriptorCluster.AttributeListAttributeCallback callback) {
    }

  public AttributeCallbackUtil() {
  }
}
