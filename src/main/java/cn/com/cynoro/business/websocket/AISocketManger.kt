package cn.com.cynoro.business.websocket

import org.json.JSONObject

/** The websocket of the assistant service; its listeners are told of the connection state and each message. */
class AISocketManger {

    interface SocketMessageCallback {
        fun onClosed() {}

        fun onFailure() {}

        fun onMessage(text: String, json: JSONObject) {}

        fun onOpen() {}
    }
}
