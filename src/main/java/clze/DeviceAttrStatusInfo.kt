/*
 * Mutable status attributes that default to null and support Java serialization.
 */
package clze

import java.io.Serializable

data class DeviceAttrStatusInfo(
    var onlinestate: Int? = null,
    var powerstate: Int? = null,
    var Bright: Int? = null,
    var Scene: Int? = null,
    var SceneClolor: String? = null
): Serializable
