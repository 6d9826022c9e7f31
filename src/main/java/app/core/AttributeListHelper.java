/*
 * Static hook that receives a ChipClusters account-login attribute-list callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class AttributeListHelper {
    public static void handleAttributeList(ChipClusters.AccountLoginCluster.AttributeListAttributeCallback callback) {
    }
}
