/*
 * Immutable record of one device's product, name, image and room.
 */
package lordero

data class DeviceGroupMember(
    val productId: String,
    val deviceId: String,
    val deviceName: String,
    val deviceImage: String,
    val roomId: String,
)
