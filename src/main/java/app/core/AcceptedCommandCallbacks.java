/*
 * Exposes one static register entry point that takes a binding cluster's accepted-command-list
 * attribute callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class AcceptedCommandCallbacks {

    public static void register(ChipClusters.BindingCluster.AcceptedCommandListAttributeCallback callback) {
    }
}
