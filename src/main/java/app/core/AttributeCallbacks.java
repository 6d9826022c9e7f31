/*
 * Offers a static handle hook that accepts an OnOff attribute-list callback and returns.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class AttributeCallbacks {

    public static void handle(ChipClusters.OnOffCluster.AttributeListAttributeCallback callback) {
    }

}
