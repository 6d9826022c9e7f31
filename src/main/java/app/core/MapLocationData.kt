package app.core

/** A place picked on the map page: the city, its coordinates and the address, for weather conditions. */
data class MapLocationData(
    val city: String?,
    val latitude: String?,
    val longitude: String?,
    val address: String?
)
