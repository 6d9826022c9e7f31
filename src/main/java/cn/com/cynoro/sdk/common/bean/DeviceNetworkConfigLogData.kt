package cn.com.cynoro.sdk.common.bean

/**
 * cmd: 100 配网开始
 * 101 配网并登录成功，102 配网IOC上线成功进入online列表 103,收到IOT的RESET_SET,
 * 105,配网结束
 */
data class DeviceNetworkConfigLogData(
    val cmd: Int?,
    val token: String?,
    val regionId: Int?,
    val timeZone: Int?,
    val productId: String?,
    val deviceId: String?,
    val status: Int?
)
