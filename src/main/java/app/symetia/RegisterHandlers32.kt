/*
 * Dispatches a numeric action type from the H5 page to a native handler. The handlers select a
 * device, open a page with the home device serialized into a Bundle, launch a uni-app, open a
 * native page, or start Wi-Fi provisioning with scanning. Most branches read the activity's
 * homeDevice. Only the Bundle navigation branch switches to the main dispatcher.
 */
package app.symetia

import android.os.Bundle
import app.core.ArouterHelper
import core.DeviceRepository
import app.core.TextResolver
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.constants.UniAppId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import symetia.navigateWithBundle32
import zigbee.ui.ManualAddWifiInputActivity

/**
 * Handle a device action requested by the H5 page, selected by [type].
 *
 * @param activity the host activity
 * @param type the action type
 * @param productId the product id (may be null)
 * @param json the full JSON payload
 * @param deviceId the device id (may be null)
 */
suspend fun registerHandlers32(
    activity: SymeTiaActivity,
    type: Int?,
    productId: String?,
    json: JSONObject,
    deviceId: String?
) {
    // Type 2 and any unlisted value, including null, fall through with no effect.
    when (type) {
        1 -> {
            if (productId != null && deviceId != null) {
                // Both ids must match. A null device list or no match leaves the action a no-op.
                val selectedDevice = DeviceRepository.devices?.firstOrNull { it.deviceId == deviceId && it.productId == productId }
                if (selectedDevice != null) {
                    (ArouterHelper.getInstance().navigateToObject(activity, TextResolver.resolve("", "")) as? ICynoRoService)?.onDeviceSelected(selectedDevice)
                }
            }
        }
        3 -> {
            with(Bundle()) {
                // Serializes the whole home device to JSON so the next screen receives it as one
                // string extra.
                val deviceInfoMap = GsonUtils.formatString(activity.homeDevice)
                ULog.d(activity.logTag, "homeDeviceJson:$deviceInfoMap")
                this.putString(TextResolver.resolve("", ""), deviceInfoMap)
                // The Bundle is filled before switching to the main dispatcher, and only the
                // navigation call runs there.
                withContext(Dispatchers.Main) {
                    navigateWithBundle32(activity, this@with)
                }
            }
        }
        4 -> {
            val title = if (json.has(TextResolver.resolve("", ""))) json.getString(TextResolver.resolve("", "")) else null
            val extra = if (json.has(TextResolver.resolve("", ""))) json.getJSONObject(TextResolver.resolve("", "")) else null
            // Without an extra object, the uni-app gets an empty map rather than null.
            val extraMap = if (extra != null) GsonUtils.objKeyMaps(extra.toString()) else HashMap()
            // This is a hard cast: the looked-up service must implement IHostService or this
            // branch throws.
            val hostService = ArouterHelper.getInstance().navigateToObject(activity, TextResolver.resolve("", "")) as IHostService
            hostService.jumpToUniAppByAppId(UniAppId.UNI_583E2E8.appId, extraMap, activity.homeDevice, title)
        }
        5 -> {
            val internal = ArouterHelper.getInstance().navigateToObject(activity, TextResolver.resolve("", ""))
            (internal as? ICynoRoService)?.openNativePage(activity, false, TextResolver.resolve("", ""), TextResolver.resolve("", ""), null)
        }
        6 -> {
            val deviceInfo = activity.homeDevice
            // Needs both a home device and its MAC. The MAC is passed twice, and productId may be
            // null.
            if (deviceInfo != null) {
                val macAddress = deviceInfo.mac
                if (macAddress != null) {
                    ManualAddWifiInputActivity.startWithScan(
                        activity,
                        macAddress,
                        TextResolver.resolve("", ""),
                        null,
                        null,
                        macAddress,
                        productId,
                        false,
                        true
                    )
                }
            }
        }
    }
}
