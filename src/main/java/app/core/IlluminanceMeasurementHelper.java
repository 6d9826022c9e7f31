/*
 * Static method that accepts an illuminance cluster measured-value callback and does nothing with
 * it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class IlluminanceMeasurementHelper {
  public static void registerMeasuredValueCallback(ChipClusters.IlluminanceMeasurementCluster.MeasuredValueAttributeCallback callback) {

  }
}
