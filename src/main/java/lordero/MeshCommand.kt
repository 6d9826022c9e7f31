/*
 * Command parameters with two nullable, mutable target fields, shortMac and groupId, while every
 * other field is fixed at construction.
 */
package lordero

import app.core.OtaPaths

data class MeshCommand(
    var shortMac: String? = null,
    var groupId: Int? = null,

    val async: Boolean = true,
    val sendAndForget: Boolean = true,
    val compId: String = OtaPaths.decode("",""),
    val relay: String = OtaPaths.decode("",""),
    val type: String = OtaPaths.decode("",""),
    val version: String = OtaPaths.decode("",""),
    val rfu1: String = OtaPaths.decode("","")
)
