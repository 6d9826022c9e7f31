/*
 * Static helper that takes a TargetNavigator accepted-command-list callback; its body is empty.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ClusterCallbacks {
    public static void notifyAcceptedCommandList(ChipClusters.TargetNavigatorCluster.AcceptedCommandListAttributeCallback callback) {
    }
}
