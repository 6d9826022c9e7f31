package app.symetia

import app.core.Logger2
import cn.com.cynoro.chip.chiptool.readProductIDAttribute2

internal suspend fun SymeTiaActivity.readProductId() {
    val devicesId: Long = getHomeDevice()!!.mtDeviceId!!.toLong()
    val productId = readProductIDAttribute2(devicesId)
    Logger2.log(TAG, "readProductIDAttribute->onSuccess productId: $productId")
    getHomeDevice()?.mtProductId = productId.toString()
}
