package common

import android.os.SystemClock

/** Guards a button against a second click that follows the first too closely. */
object ClickUtils {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = -1L

    @JvmStatic
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val isDouble = lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL
        lastClickTime = now
        return isDouble
    }
}
