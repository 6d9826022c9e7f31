/*
 * Immutable record of a device name, MAC and optional rssi, which is null when omitted.
 */
package raltetia

data class BleDevice(
    val name: String,
    val mac: String,
    val rssi: Int? = null
)
