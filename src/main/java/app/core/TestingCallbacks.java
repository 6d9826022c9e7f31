/*
 * Provides one static handler that takes a unit-testing cluster callback and has an empty body.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class TestingCallbacks {

    public static void handleCallback(
            ChipClusters.UnitTestingCluster.ListNullablesAndOptionalsStructAttributeCallback
                    callbackTrue) {}
}
