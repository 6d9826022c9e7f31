/*
 * Listens for Matter UDP replies. When a reply echoes the message id this callback was built with,
 * it unregisters the activity's callback and cancels its local timer, which ends the scene resend
 * loop early. Only onResponse does anything; the other callbacks ignore their input.
 */
package app.symetia

import app.core.TextResolver
import cn.com.cynoro.chip.chiptool.callback.MatterUdpRevCallback
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient
import cn.com.cynoro.log.ULog
import org.json.JSONObject

/**
 * Stops the scene retry once a reply carrying the sent message id arrives.
 */
class MatterResponseCallback(
    private val activity: SymeTiaActivity,
    private val msgId: String?
) : MatterUdpRevCallback {

    override fun onOtaUpdateStatus(json: JSONObject) {
        // no-op: OTA status not handled here
    }

    /**
     * Walks a fixed nesting: a type field that must equal a resolved value, then a nested data
     * object, then its message id. If any key is missing, the check ends silently.
     */
    override fun onResponse(json: JSONObject) {
        if (json.has(TextResolver.resolve("", ""))) {
            val type = json.getString(TextResolver.resolve("", ""))
            if (type == TextResolver.resolve("", "")) {
                if (json.has(TextResolver.resolve("", ""))) {
                    val data = json.getJSONObject(TextResolver.resolve("", ""))
                    if (data.has(TextResolver.resolve("", ""))) {
                        val replyMsgId = data.getString(TextResolver.resolve("", ""))
                        ULog.d(activity.logTag, "send scene msgId:$msgId,replyMsgId:$replyMsgId")
                        if (replyMsgId == msgId) {
                            // Removes the callback the activity holds, which must be non-null
                            // here. It then cancels the timer so no further resends happen.
                            MatterUdpClient.removeMatterUdpRevCallback(activity.matterUdpRevCallback!!)
                            activity.localTimer?.cancel()
                        }
                    }
                }
            }
        }
    }

    override fun onRevData(json: JSONObject) {
        // no-op
    }

    override fun onReportVersionInfo(json: JSONObject) {
        // no-op
    }
}
