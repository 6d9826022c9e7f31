/*
 * Provides a static hook that takes an operational-credentials generated-command-list callback and
 * returns without using it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class CredentialsCallbacks {
    public static void subscribeCommandList(ChipClusters.OperationalCredentialsCluster.GeneratedCommandListAttributeCallback callback) {

    }
}
