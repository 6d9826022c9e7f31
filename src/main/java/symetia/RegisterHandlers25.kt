package symetia

import app.core.DeviceCallback
import core.DeviceRepository
import cn.com.cynoro.network.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerHandlers25(function: DeviceCallback) {
    val value: String
    value =
        GsonUtils.formatString(DeviceRepository.familyInfo)

    // The result is handed back on the main thread
    withContext(Dispatchers.Main){
            function.onResult(value)
    }
}
