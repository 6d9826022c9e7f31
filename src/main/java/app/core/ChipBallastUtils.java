/*
 * Takes a ballast configuration generated-command-list callback without storing or invoking it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ChipBallastUtils {

    public static void setCommandListCallback(final ChipClusters.BallastConfigurationCluster.GeneratedCommandListAttributeCallback generatedCommandListAttributeCallback) {}

}
