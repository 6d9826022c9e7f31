/*
 * Routes an incoming socket message for the activity's home device to refreshRedPoint, choosing
 * what to pass by device kind, target device ID and topic. The message is read twice by key: once
 * into PayloadInfo for the target device ID, and once as raw text that is forwarded or parsed
 * further. Remote Matter and gateway Wi-Fi devices get topic-specific handling and return early.
 * Other devices get the raw text, after a parent-device check.
 */
package app.symetia

import app.core.CoroutineLauncher
import app.core.DispatcherProvider
import app.core.TextResolver
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.PayloadDTO
import cn.com.cynoro.business.websocket.PayloadInfo
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import org.json.JSONObject

suspend fun SymeTiaActivity.onReceiveEvent(jsonObject: JSONObject?, topic: String) {
    // getString throws if its key is absent, while a null jsonObject instead leaves messageInfo
    // and payLoad null.
    val messageInfo: PayloadInfo? = GsonUtils.getObject(jsonObject?.getString(TextResolver.resolve("", "")), PayloadInfo::class.java)
    val payLoad: PayloadDTO? = messageInfo?.payload
    val socketMessageData = jsonObject?.getString(TextResolver.resolve("", ""))
    val gatewayWiFiDevice = HomeDevice.isGatewayWiFiDevice(SymeTiaActivity.getHomeDevice(this)?.networkType,
        SymeTiaActivity.getHomeDevice(this)?.parentDeviceId)
    val matterDevice = HomeDevice.isRemoteMatterDevice(SymeTiaActivity.getHomeDevice(this)?.deviceType) || gatewayWiFiDevice
    if (matterDevice && payLoad?.deviceId == SymeTiaActivity.getHomeDevice(this)?.deviceId) {
        if (socketMessageData != null) {
            // Any topic other than the two resolved values passes the whole message text through
            // unchanged.
            if (topic  != TextResolver.resolve("", "") && topic != TextResolver.resolve("", "")) {
                CoroutineLauncher.withDispatcher(DispatcherProvider.main()) { refreshRedPoint(socketMessageData) }
            } else {
                // Only the first topic can set an offline device's onLineState to 1 and disable
                // the switch, but both topics then inspect the nested payload.
                if (topic == TextResolver.resolve("", "") && !HomeDevice.isDeviceOnLine(SymeTiaActivity.getHomeDevice(this)?.onLineState)) {
                    SymeTiaActivity.getHomeDevice(this)?.onLineState = 1
                    SymeTiaActivity.setSwitchEnabled(this, false)
                }
                val data = JSONObject(socketMessageData)
                if (data.has(TextResolver.resolve("", ""))) {
                    try {
                        val payloadData = data.getJSONObject(TextResolver.resolve("", ""))
                        // When this key is present, an object read from payloadData is forwarded
                        // as text; otherwise the timer branch is tried.
                        if (payloadData.has(TextResolver.resolve("", ""))) {
                            CoroutineLauncher.withDispatcher(DispatcherProvider.main()) {
                                refreshRedPoint(payloadData.getJSONObject(TextResolver.resolve("", "")).toString())
                            }
                        } else if (payloadData.has(TextResolver.resolve("", ""))) {
                            val timerData = payloadData.getJSONObject(TextResolver.resolve("", ""))
                            if (timerData.has(TextResolver.resolve("", ""))) {
                                // The timer array is rewrapped in a fresh object under a single
                                // key, so refreshRedPoint receives only that list.
                                val timerList = JSONObject()
                                timerList.put(TextResolver.resolve("", ""), timerData.getJSONArray(TextResolver.resolve("", "")))
                                CoroutineLauncher.withDispatcher(DispatcherProvider.main()) { refreshRedPoint(timerList.toString())}
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ULog.e(SymeTiaActivity.getLogTag(this), "onReceiveEvent json parse error:${e.message}")
                    }
                }
            }
        }
        // Messages for this remote Matter / gateway Wi-Fi device are fully handled above
        return
    } else if (SymeTiaActivity.getHomeDevice(this)?.parentDeviceId?.isNotEmpty() == true
            && payLoad?.deviceId == SymeTiaActivity.getParentDevice(this)?.deviceId) {
        // A payload aimed at the parent of a child device only sets this flag, then still falls
        // through to the refresh below.
        SymeTiaActivity.getHomeDevice(this)?.isDeviceSocketResponse = true
    }

    // Reached by non-Matter devices and by messages for other device IDs; socketMessageData may be
    // null here.
    CoroutineLauncher.withDispatcher(DispatcherProvider.main()) { refreshRedPoint(socketMessageData) }
}
