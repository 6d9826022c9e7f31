/*
 * Holds three optional strings, all null by default, with a short labelled toString.
 */
package lordero

data class RoomInfo2 (
    var name: String? = null,
    var icon: String? = null,
    var roomName: String? = null,
) {
    override fun toString(): String {
        return "NS(name=$name, icon=$icon, roomName=$roomName)"
    }
}
