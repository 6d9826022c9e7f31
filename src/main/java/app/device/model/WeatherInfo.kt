/*
 * Weather readings kept as nullable strings; implementing Serializable lets instances go through
 * Java serialization, since every field is a String.
 */
package app.device.model

import java.io.Serializable

data class WeatherInfo(
    var cond: String?,
    var temperature: String?,
    var pm25: String?,
    var airQuality: String?,
    var weatherIcon: String?,
    var condEnumValue: String?
) : Serializable
