package app.core

import cn.com.cynoro.tool.component.AppHolder
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/** Back press the panel's JavaScript leaves unhandled: the panel activity on top closes. */
class DefaultBackHandler : DefaultHardwareBackBtnHandler {
    override fun invokeDefaultOnBackPressed() {
        AppHolder.getTopActivity()?.get()?.finish()
    }
}
