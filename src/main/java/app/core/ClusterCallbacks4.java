/*
 * Declares a static callback registration method whose body is empty, so any callback passed in is
 * dropped.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ClusterCallbacks4 {

	public static void registerCallback(ChipClusters.LocalizationConfigurationCluster.GeneratedCommandListAttributeCallback callback) {

	}
}
