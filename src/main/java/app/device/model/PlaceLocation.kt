/*
 * Holds a place's city, address and coordinates; latitude and longitude stay nullable Strings, not
 * numbers.
 */
package app.device.model

import java.io.Serializable

data class PlaceLocation(
    var city: String?,
    var address: String?,
    var latitude: String?,
    var longitude: String?
): Serializable
