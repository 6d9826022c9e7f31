/*
 * Immutable gateway and parent identifiers; powerState is typed Any and defaults to null.
 */
package clze

data class GatewayInfo(
    val parentDeviceId: String?,
    val parentProductId: String?,
    val deviceId: String?,
    val deviceName: String?,
    val productId: String?,
    val deviceListId: String?,
    val deviceListType: String?,
    val powerState: Any? = null
)
