package cn.com.cynoro.arouter.bean

import java.io.Serializable

/**
 * 映射:开关事件的入参需要的数据
 */
data class PowerSwitchMetaMap(
     var powerSwitch: PowerSwitch,
) : Serializable
