package core

import android.content.Context
import cn.com.cynoro.log.ULog

/** Records the user's actions that the app tracks (the tracking points of its pages). */
object EventTracker {
    fun trackEvent(context: Context, event: String) {
        ULog.i(EventTracker::class.java.simpleName, "trackEvent $event")
    }
}
