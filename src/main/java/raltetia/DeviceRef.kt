package raltetia

/**
 *  设备 ID
 */
data class DeviceRef(
    val deviceId: String
)
