/*
 * Holds mutable light state; only powerstate must always be non-null.
 */
package clze

data class BeaconStatus(
    var RGBColor: RGBColor?,
    var brightness:Int?,
    var colorType:Int?,
    var colorTemperature:Int?,
    var powerstate:Int)
