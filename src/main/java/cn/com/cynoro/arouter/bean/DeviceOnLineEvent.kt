package cn.com.cynoro.arouter.bean

/**
 * @Description: 设备在线变化
 */
data class DeviceOnLineEvent(val isOnLine: Boolean, val homeDevice: HomeDevice?)
