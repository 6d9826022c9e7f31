/*
 * Accepts a Scenes cluster current-group attribute callback and returns without storing or calling
 * it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class CurrentGroupCallbacks {
    public static void registerCurrentGroupCallback(ChipClusters.ScenesCluster.CurrentGroupAttributeCallback callback) {
    }
}
