package cn.com.cynoro.arouter.bean

import java.io.Serializable

/**
 * 房间信息类
 */
data class RoomInfo(
    var familyId: String?,//家庭id
    var roomName: String?,//房间名称
    var id: String?,
    var isChecked: Boolean = false
) : Serializable
