/*
 * Reads the product ID attribute for the home device's mtDeviceId and stores its string form as
 * mtProductId.
 */
package app.symetia

import app.core.Logger2
import cn.com.cynoro.chip.chiptool.readProductIDAttribute

internal suspend fun SymeTiaActivity.readProductId() {
    // Throws if the home device or its mtDeviceId is null.
    val devicesId: Long = getHomeDevice()!!.mtDeviceId!!.toLong()
    val productId = readProductIDAttribute(devicesId)
    Logger2.INSTANCE.log(TAG, "readProductIDAttribute->onSuccess productId: $productId")
    getHomeDevice()?.mtProductId = productId.toString()
}
