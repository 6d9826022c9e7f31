package app.core;

import chip.devicecontroller.ChipClusters;

/**
 * Time format callbacks.
 */
public final class TimeFormatCallbacks {

    /**
     * Does nothing.
     */
    public static void acknowledge(ChipClusters.TimeFormatLocalizationCluster.AcceptedCommandListAttributeCallback callback) {
    }
}
