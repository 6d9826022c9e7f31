/*
 * Serializable device record placing a device and its product in a family room, with room choices
 * for selection.
 */
package raltetia

import cn.com.cynoro.arouter.bean.RoomInfo
import java.io.Serializable

data class DeviceItem(
    var id: String?,
    var familyId: String?,
    var roomId: String?,
    var roomName: String?,
    var deviceId: String?,
    var deviceName: String?,
    var productId: String?,
    var productName: String?,
    var deviceIcon: String?,
    @Transient
    var rooms: List<RoomInfo>?,
    @Transient
    var checkRoomIndex: Int? = -1
): Serializable {
    /**
     * Lists all eleven properties, transient ones included.
     */
    override fun toString(): String =
        "GV(id=$id, familyId=$familyId, roomId=$roomId, roomName=$roomName, deviceId=$deviceId, " +
            "deviceName=$deviceName, productId=$productId, productName=$productName, deviceIcon=$deviceIcon, " +
            "rooms=$rooms, checkRoomIndex=$checkRoomIndex)"
}
