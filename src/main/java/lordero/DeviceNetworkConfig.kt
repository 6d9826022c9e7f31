/*
 * Immutable value tying a device and its product to a configuration model.
 */
package lordero

data class DeviceNetworkConfig(
    val deviceId: String,
    val productId: String,
    val networkConfigModel: String,
)
