/*
 * Exposes one static register entry point that takes a color control cluster's Primary3Intensity
 * attribute callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class PrimaryIntensityCallbacks {

    public static void register(ChipClusters.ColorControlCluster.Primary3IntensityAttributeCallback callback) {
    }
}
