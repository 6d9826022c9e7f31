package app.device5

import java.io.Serializable

/*
 * 类描述：设备状态信息体
 */
data class DeviceStatus(
        var onlinestate: Int? = null,
        var powerstate: Int? = null,
        var Bright :Int?=null,
        var Scene :Int?=null,
        var SceneClolor:String?=null
) : Serializable
