package cn.com.cynoro.arouter.bean

import java.io.Serializable

/**
 * 映射:开关事件的入参需要的数据
 */
data class PowerSwitch(
        var close: String?,//关机参数
        var name: String?,//开关名称
        var open: String?//开机参数
) : Serializable
