/*
 * Offers a registration method for humidity measured-value callbacks that does nothing with the
 * callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class HumidityCallbackStub {
    public static void registerMeasuredValueCallback(
            ChipClusters.RelativeHumidityMeasurementCluster.MeasuredValueAttributeCallback callback) {
        // Intentionally empty.
    }
}
