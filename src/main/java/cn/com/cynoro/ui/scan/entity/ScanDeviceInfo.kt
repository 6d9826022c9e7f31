package cn.com.cynoro.ui.scan.entity

import java.io.Serializable

/** The device a scanned QR code names, as the cloud answers it: its ids, MAC, shown name and picture, and bind state. */
class ScanDeviceInfo : Serializable {
    var productId: String? = null
    var deviceId: String? = null
    var mac: String? = null
    var productShowName: String? = null
    var showPhotoUrl: String? = null
    var isBind: Boolean? = null
    var isStrongBind: Boolean? = null
}
