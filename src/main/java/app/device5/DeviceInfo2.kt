package app.device5

import java.io.Serializable

/*
 * 类描述：设备信息体
 */
data class DeviceInfo2(
        var deviceId: String? = null,
        var deviceIcon: String? = null,
        var deviceName: String? = null,
        var onLineState: Int? = null,
        var macAddress: String? = null
) : Serializable
