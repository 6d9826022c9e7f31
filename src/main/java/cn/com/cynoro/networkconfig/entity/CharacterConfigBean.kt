package cn.com.cynoro.networkconfig.entity

/**
 * description ：蓝牙服务以及通道的UUID配置
 *
 */
data class CharacterConfigBean(
        //服务UUID
        var serviceUUID: String? = null,
        //服写入UUID
        var writeUUID: String? = null,
        //服通知UUID
        var notifyUUID: String? = null,
        //ota写入UUID
        var otaWriteUUID: String? = null,
        //ota通知UUID
        var otaNotifyUUID: String? = null,

        )
