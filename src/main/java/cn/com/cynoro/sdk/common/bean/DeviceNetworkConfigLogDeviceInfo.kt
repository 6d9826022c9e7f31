/*
 * Identifies the device by MAC and productId within a network-configuration log report.
 */
package cn.com.cynoro.sdk.common.bean

data class DeviceNetworkConfigLogDeviceInfo(
    val mac: String?,
    val productId: String?,
)
