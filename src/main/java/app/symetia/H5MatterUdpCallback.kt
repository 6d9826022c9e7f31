/*
 * Receives Matter UDP callbacks for the activity and copies reported values into the shared
 * MatterCommonHelper caches. onRevData stores a software version under the home device's
 * mtDeviceId. In a lifecycle coroutine it then stores a mode or a curtain border under the
 * constructor's deviceId and passes the whole report to updateRevDataState. Version reports set
 * the pending URL and the discriminator, and a reset clears the URL. A response whose type key
 * matches gets an acknowledgement sent back over UDP.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import app.core.CommandMessageBuilder
import app.core.TextResolver
import cn.com.cynoro.chip.chiptool.bean.CurtainBean
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.bean.SocketDeviceCacheBean
import cn.com.cynoro.chip.chiptool.callback.MatterUdpRevCallback
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import app.core.DeviceTypeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * MatterUdpRevCallback 实现，处理 UDP 上报数据、版本信息及应答
 */
internal class H5MatterUdpCallback(
    private val h5: SymeTiaActivity,
    private val deviceId: Long?
) : MatterUdpRevCallback {

    override fun onRevData(revResult: JSONObject) {
        // Unsupported device types leave the caches and UI state untouched.
        if (!h5.isDeviceTypeSupported(h5.getHomeDevice()?.deviceType)) return
        h5.getHomeDevice()?.mtDeviceType?.toInt()?.let { mtDeviceType ->
            h5.getHomeDevice()?.mtDeviceId?.let { mtDeviceId ->
                if (revResult.has(TextResolver.resolve("", ""))) {
                    val softVersion = revResult.getString(TextResolver.resolve("", ""))
                    // Any type that is not a light goes to the socket cache.
                    if (DeviceTypeUtils.isLightDevice(mtDeviceType)) {
                        var mtLightDeviceCacheBean: LightDeviceCacheBean? =
                            MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId.toLong()]
                        // The first report for a device creates its cache entry, and later reports
                        // change only softversion and keep the other fields.
                        if (mtLightDeviceCacheBean == null) {
                            mtLightDeviceCacheBean = LightDeviceCacheBean()
                        }
                        mtLightDeviceCacheBean.softversion = softVersion
                        MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId.toLong()] = mtLightDeviceCacheBean
                    } else {
                        var mtSocketDeviceCacheBean: SocketDeviceCacheBean? =
                            MatterCommonHelper.mtSocketDeviceMap[mtDeviceId.toLong()]
                        if (mtSocketDeviceCacheBean == null) {
                            mtSocketDeviceCacheBean = SocketDeviceCacheBean()
                        }
                        mtSocketDeviceCacheBean.softversion = softVersion
                        MatterCommonHelper.mtSocketDeviceMap[mtDeviceId.toLong()] = mtSocketDeviceCacheBean
                    }
                }
            }
        }

        h5.lifecycleScope.launch {
            if (revResult.has(TextResolver.resolve("", ""))) {
                val mode = revResult.getInt(TextResolver.resolve("", ""))
                // Mode and border are exclusive, so a report with the mode key never updates the
                // curtain entry. Keys here come from the constructor's deviceId, not from the home
                // device read above.
                var mtLightDeviceCacheBean: LightDeviceCacheBean? =
                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[deviceId]
                if (mtLightDeviceCacheBean == null) {
                    mtLightDeviceCacheBean = LightDeviceCacheBean()
                }
                mtLightDeviceCacheBean.mode = mode
                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[deviceId] = mtLightDeviceCacheBean
            } else if (revResult.has(TextResolver.resolve("", ""))) {
                var curtainBean = MatterCommonHelper.mtCurtain[deviceId]
                if (curtainBean == null) curtainBean = CurtainBean()
                curtainBean.border = revResult.getInt(TextResolver.resolve("", ""))
                MatterCommonHelper.mtCurtain[deviceId] = curtainBean
            }

            // This runs after the cache write, so the UI update follows it.
            withContext(Dispatchers.Main) {
                h5.updateRevDataState(revResult)
            }
        }
    }

    override fun onReportVersionInfo(data: JSONObject) {
        // The whole report's JSON text becomes the pending URL, and onResetConnect sets it back to
        // null.
        h5.setPendingUrl(data.toString())
        if (data.has(TextResolver.resolve("", ""))) {
            val discriminatorVal = data.getInt(TextResolver.resolve("", ""))
            // The discriminator is stored as a string and skipped when the activity has no home
            // device.
            h5.getHomeDevice()?.discriminator = discriminatorVal.toString()
        }
    }

    override fun onResetConnect() {
        h5.setPendingUrl(null)
    }

    override fun onOtaUpdateStatus(statusJo: JSONObject) {
        // 无需处理 OTA 状态
    }

    override fun onResponse(jo: JSONObject) {
        // jo.get throws JSONException if the key is missing, and the comparison uses equals, so
        // only an equal value matches.
        val tt = jo.get(TextResolver.resolve("", ""))
        val code = TextResolver.resolve("", "")
        if (tt == code) {
            if (jo.has(TextResolver.resolve("", ""))) {
                val j1 = jo.getJSONObject(TextResolver.resolve("", ""))
                val ott = j1.getString(TextResolver.resolve("", ""))
                // The nested string value is echoed in the acknowledgement, which is dropped if no
                // UDP client exists.
                val j = CommandMessageBuilder.instance.buildAckCommand(ott, TextResolver.resolve("", ""))
                h5.getMatterUdpClient()?.sendData(j)
            }
        }
    }
}
