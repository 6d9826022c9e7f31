/*
 * Holds one device's product, network and room fields as a mutable serializable record; rooms and
 * checkRoomIndex are transient, so deserialized copies get null for both, not -1.
 */
package raltetia

import cn.com.cynoro.arouter.bean.RoomInfo
import java.io.Serializable

data class DeviceInfo2(
    var photoUrl: String? = null,
    var productId: String? = null,
    var deviceId: String? = null,
    var deviceName: String? = null,
    var productName: String? = null,
    var mac: String? = null,
    var gatewayStatus: Int? = null,
    var id: String? = null,
    var roomId: String? = null,
    var roomName: String? = null,
    @Transient var rooms: List<RoomInfo>? = null,
    @Transient var checkRoomIndex: Int? = -1
) : Serializable
