/*
 * Read-only holder of a name, photo URL, product id and an optional metadata map with values of
 * any type.
 */
package cn.com.cynoro.arouter.bean

data class BeaconPicInfo(
    val name: String,
    val photoUrl: String,
    val productId: String,
    val metadata: Map<String, *>?
)
