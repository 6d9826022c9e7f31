/*
 * Immutable key of three identifiers; equality and hashing compare all three.
 */
package lordero

data class GroupDeviceKey(
    val id:String,

    val groupDeviceId:String,

    val gwGroupId:Int
)
