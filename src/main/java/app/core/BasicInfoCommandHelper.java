/*
 * Static helper class holding one hook that takes a Basic Information cluster
 * accepted-command-list callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class BasicInfoCommandHelper {

    public static void registerAcceptedCommands(ChipClusters.BasicInformationCluster.AcceptedCommandListAttributeCallback acceptedCommands) {
    }
}
