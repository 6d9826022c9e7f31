/*
 * Holds non-null device and product identifiers with their network configuration model as strings.
 */
package raltetia

data class DeviceNetworkConfig(
    val deviceId: String,
    val productId: String,
    val networkConfigModel: String
) {
    override fun toString(): String =
        "GW(deviceId=$deviceId, productId=$productId, networkConfigModel=$networkConfigModel)"
}
