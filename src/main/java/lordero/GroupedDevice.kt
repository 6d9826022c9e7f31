/*
 * Immutable record of a device within a group, carrying room, online state and short address.
 */
package lordero

data class GroupedDevice(
    val deviceId: String,
    val deviceImage: String,
    val deviceName: String,
    val groupDeviceId: String,
    val id: String,
    val onLineState: String,
    val productId: String,
    val roomId: String,
    val roomName: String,
    val shortAddress: String
)
