package app.core

/** A curtain (window covering) by the app's Matter device type code. */
fun Int?.isMtCurtain(): Boolean = DeviceTypeUtils.isCurtainDevice(this)

/** A light, whose state is kept per endpoint in the light cache. */
fun isMtMultiEndpoint(mtDeviceType: Int?): Boolean = DeviceTypeUtils.isLightDevice(mtDeviceType)

/** A copy of the map, safe to read while the cache it came from changes. */
fun <K, V> Map<K, V>.copyMap(): Map<K, V> = HashMap(this)
