/*
 * Serializes the current family's room list to a string off the main thread, then hands it to
 * registerHandlers24Callback on the main dispatcher.
 */
package symetia

import app.core.DeviceCallback
import app.symetia.registerHandlers24Callback
import core.DeviceRepository
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerHandlers24(function: DeviceCallback) {
        // With no family info loaded, an empty list is serialized instead, so the callback still
        // gets a string.
        val familyInfo = DeviceRepository.familyInfo
        val value: String
        value =
            GsonUtils.formatString(
                familyInfo?.roomVoList ?: ArrayList<RoomInfo?>()
            )

        // The result is handed back on the main thread
        withContext(Dispatchers.Main){
                registerHandlers24Callback(function, value)
        }
    }
