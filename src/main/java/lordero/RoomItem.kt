/*
 * Describes a room in a family, with fixed ids and name and a mutable checked flag.
 */
package lordero

data class RoomItem(
    val id: String,
    val familyId: String,
    val roomName: String,
    var isChecked: Boolean
)
