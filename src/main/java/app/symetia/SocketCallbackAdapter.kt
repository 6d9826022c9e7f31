/*
 * Forwards websocket events from AISocketManger to the page in the activity's BridgeWebView. Open,
 * close and failure each send a small JSON status object, with 1 for open and 0 otherwise.
 * Incoming messages are passed on as JSON text after one string substitution. Every callHandler
 * reply goes to a companion logger, and nothing is sent when the activity has no webView.
 */
package app.symetia

import cn.com.cynoro.business.websocket.AISocketManger
import cn.com.cynoro.log.ULog
import app.core.TextResolver
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.json.JSONObject
import java.net.URLEncoder

class SocketCallbackAdapter(private val activity: SymeTiaActivity) : AISocketManger.SocketMessageCallback {

    override fun onClosed() {
        super.onClosed()
        val json = JSONObject()
        // Close and failure both report 0, so the page cannot tell them apart from this payload.
        json.put(TextResolver.resolve("", ""), 0)
        ULog.d(activity.logTag, "-----mSocketMessageCallback-----$json")
        activity.webView?.callHandler(TextResolver.resolve("", ""), json.toString()) { data -> logClosedStatus(activity, json, data) }
    }

    override fun onFailure() {
        super.onFailure()
        val json = JSONObject()
        json.put(TextResolver.resolve("", ""), 0)
        ULog.d(activity.logTag, "-----mSocketMessageCallback-----$json")
        activity.webView?.callHandler(TextResolver.resolve("", ""), json.toString()) { data -> logFailureStatus(activity, json, data) }
    }

    override fun onMessage(text: String, json: JSONObject) {
        super.onMessage(text, json)
        ULog.d(activity.logTag, "-----mSocketMessageCallback onMessage-----$json")
        // Every occurrence of one resolved string in the serialized JSON is replaced with its
        // URL-encoded form. URLEncoder.encode throws UnsupportedEncodingException if the resolved
        // charset name is unsupported.
        val encodedText = json
            .toString()
            ?.replace(
                TextResolver.resolve("", ""),
                URLEncoder.encode(TextResolver.resolve("", ""), TextResolver.resolve("", "")))

        activity.webView?.callHandler(TextResolver.resolve("", ""), encodedText) { data -> logDeviceMessage(activity, encodedText, data) }
    }

    override fun onOpen() {
        super.onOpen()
        val json = JSONObject()
        // Only an open connection reports 1.
        json.put(TextResolver.resolve("", ""), 1)
        ULog.d(activity.logTag, "-----mSocketMessageCallback-----$json")
        activity.webView?.callHandler(TextResolver.resolve("", ""), json.toString()) { data -> logOpenStatus(activity, json, data) }
    }

    companion object {
        private fun logDeviceMessage(activity: SymeTiaActivity, encodedText: String?, data: String?) {
            ULog.d(activity.logTag, "-----uagw_mTDeviceMsgReceive-----$encodedText")
        }

        private fun logOpenStatus(activity: SymeTiaActivity, json: JSONObject, data: String?) {
            ULog.d(activity.logTag, "-----uagw_commonWebsocketConnectStatusChanged-----$json")
        }

        /**
         * Close and failure log under the same tag, so their log lines look alike.
         */
        private fun logClosedStatus(activity: SymeTiaActivity, json: JSONObject, data: String?) {
            ULog.d(activity.logTag, "-----uagw_commonWebsocketConnectStatusChanged-----$json")
        }

        private fun logFailureStatus(activity: SymeTiaActivity, json: JSONObject, data: String?) {
            ULog.d(activity.logTag, "-----uagw_commonWebsocketConnectStatusChanged-----$json")
        }

    }
}
