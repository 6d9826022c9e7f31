/*
 * Offers a static entry point that takes a LevelControl cluster GeneratedCommandList attribute
 * callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class LevelControlCallbacks {
    public static void handleAttributeList(ChipClusters.LevelControlCluster.GeneratedCommandListAttributeCallback callback) {
    }
}
