package cn.com.cynoro.sdk.common.bean

data class DeviceBindStateBean(
    // 绑定状态 0：未绑定，1：已绑定，新设备（云端没有查询到，或者 mac一致 但是productId不一致）， 2：已绑定，旧设备（云端查询到 mac 和 productId 都一致）
    val bindState: Int,
    val deviceName: String, // 已绑定时该字段为设备昵称
    val deviceId: String, // 已绑定时该字段为设备id
    val productId: String,  // 产品 productId
    val productName: String, // 产品名称
    val productUrl: String // 默认设备图片
){
    override fun toString(): String {
        return "DeviceBindStateBean(bindState=$bindState, deviceName='$deviceName', deviceId='$deviceId', productId='$productId', productName='$productName', productUrl='$productUrl')"
    }

    /**
     * Constants for bindState: 0 unbound, 1 bound as a new device, 2 bound as an existing device
     * whose mac and productId both match.
     */
    companion object {
        const val BIND_STATE_0 = 0
        const val BIND_STATE_1 = 1
        const val BIND_STATE_2 = 2
    }
}
