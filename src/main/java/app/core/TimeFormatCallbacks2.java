/*
 * Static method that accepts a generated-command-list callback and does nothing with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class TimeFormatCallbacks2 {
    public static void onGeneratedCommandListAttribute(ChipClusters.TimeFormatLocalizationCluster.GeneratedCommandListAttributeCallback callback) {}
}
