package raltetia

import cn.com.cynoro.arouter.bean.RoomInfo
import java.io.Serializable

/**
 * 设备详细信息
 */
data class DeviceDetail(
    var deviceIcon: String? = null,
    var deviceId: String? = null,
    var deviceName: String? = null,
    var id: String? = null,
    var productId: String? = null,
    var roomId: String? = null,
    var mac: String? = null,
    var roomName: String? = null,
    var productName: String? = null,
    @Transient
    var rooms: List<RoomInfo>? = null,
    @Transient
    var checkRoomIndex: Int? = -1
): Serializable
