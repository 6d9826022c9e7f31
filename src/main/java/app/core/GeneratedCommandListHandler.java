/*
 * Takes a Basic Information generated-command-list callback and does nothing with it; the method
 * body is empty.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class GeneratedCommandListHandler {

    public static void handleGeneratedCommandList(ChipClusters.BasicInformationCluster.GeneratedCommandListAttributeCallback generatedCommandListAttributeCallback) {
    }


}
