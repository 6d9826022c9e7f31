/*
 * Holds a light's reported online, power, brightness, scene, colour temperature and HSV colour
 * values.
 */
package app.device2

import java.io.Serializable

data class LightState(
    var onlinestate: Int? = null,
    var powerstate: Int? = null,
    var Bright: Int? = null,
    var Scene: Int? = null,
    var colorTemperatureInKelvin: Int? = null,
    var profile: HsvColor? = null
): Serializable
