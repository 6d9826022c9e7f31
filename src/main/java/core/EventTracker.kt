package core

import android.content.Context
import cn.com.cynoro.log.ULog

/** Records the user's actions that the app tracks (the tracking points of its pages). */
object EventTracker {
    fun trackEvent(context: Context, event: String) {
        ULog.i(EventTracker::class.java.simpleName, "trackEvent $event")
    }

    fun onEvent(event: String, value: String) {
        ULog.i(EventTracker::class.java.simpleName, "onEvent $event $value")
    }

    fun onPageStart(page: String) {
        ULog.i(EventTracker::class.java.simpleName, "onPageStart $page")
    }

    fun onPageEnd(page: String) {
        ULog.i(EventTracker::class.java.simpleName, "onPageEnd $page")
    }
}
