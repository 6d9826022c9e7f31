package cn.com.cynoro.sdk.common.bean

/**
 * 设备配网时的上报
 */
data class DeviceNetworkConfigLogBean(
    val appType: String? = "androidApp",
    val target: String?,// 事件
    val dataSource: String?,
    val data: DeviceNetworkConfigLogData?,
    val deviceInfo: DeviceNetworkConfigLogDeviceInfo
)
