package core

import android.content.Context
import cn.com.cynoro.tool.utils.ToastUtils2

/** Shows a message from the pages as a short toast; no message shows nothing. */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context, msg: String?) {
        if (!msg.isNullOrEmpty()) {
            ToastUtils2.showShortText(context, msg)
        }
    }
}
