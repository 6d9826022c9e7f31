/*
 * Static hook that receives a descriptor client-list attribute callback; its body does nothing.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ClientListCallbacks {
    public static void onClientListAttribute(ChipClusters.DescriptorCluster.ClientListAttributeCallback callback) {
    }
}
