package cn.com.cynoro.networkconfig.bean

import java.io.Serializable

/**
 * Serializable, so every value placed in metadata must also be Serializable, or writing this
 * object throws NotSerializableException.
 */
data class BleDeviceBean(
    //设备id
    var id: String?,
    //设备名称
    var name: String?,
    //设备pid标识
    var productTag: String?,
    //设备图标链接
    var photoUrl: String?,
    //设备分类id
    var classifiedId: String?,
    //设备分类名称
    var classifiedName: String?,
    //设备公钥
    var key: String?,
    //联动状态
    var linkageState: Int = 0,
    //扩展信息
    var metadata: Map<String, Any>? = mutableMapOf(),
    //元数据校验标记
    var checkMetadata: Int = 0,
    //设备网络类型 OLD:走旧配网方式，ZigBee:走zigbee配网方式
    var networkType: String? = null,
    //设备类型 1:主动式 2:被动式
    var deviceType: String? = null,
    //设备唯一标识
    var uniqueId: Int = 0,
    //涂鸦设备端点信息
    var endPoint: Int? = null,
    //涂鸦蓝牙设备是否可触摸识别 1 可识别
    var enableIdentify: Int? = null
) :Serializable{

    companion object {
        /**
         * Value of enableIdentify that marks a device as touch-identifiable; null or any other
         * value does not.
         */
        const val ENABLE_IDENTIFY_1 = 1
    }
}
