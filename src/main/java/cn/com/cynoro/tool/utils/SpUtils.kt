package cn.com.cynoro.tool.utils

import app.core.StringDecoder

/** Values the app keeps in its default preferences. */
object SpUtils {
    /** The cloud server account handed to Wi-Fi Matter devices, as host and port. */
    fun getDeviceAccount(): String = PrefsStore.INSTANCE.getString2(StringDecoder.decode("", ""), "") ?: ""
}
