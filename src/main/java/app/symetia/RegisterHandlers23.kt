/*
 * Serializes the device list from DeviceRepository to a JSON string in the caller's coroutine
 * context. It then delivers that string to the callback on the main dispatcher through
 * registerHandlers23Callback.
 */
package app.symetia

import app.core.DeviceCallback
import core.DeviceRepository
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun registerHandlers23(function: DeviceCallback) {
    val result = GsonUtils.formatString(DeviceRepository.getDevices())
    withContext(Dispatchers.Main) {
        registerHandlers23Callback(function, result)
    }
}
