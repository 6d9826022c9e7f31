/*
 * Static hook taking an AccountLogin generated-command-list callback; handleAttributeList returns
 * at once without using it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ClusterCallbacks3 {
    public static void handleAttributeList(ChipClusters.AccountLoginCluster.GeneratedCommandListAttributeCallback callback) {
    }
}
