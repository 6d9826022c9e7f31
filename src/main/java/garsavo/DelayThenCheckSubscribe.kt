/*
 * Waits the given minutes, then runs checkSubscribeTimeout in lifecycleScope unless the OTA
 * completed meanwhile.
 */
package garsavo

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// duration 以分钟为单位
internal suspend fun OtaUpgradeActivity.delayThenCheckSubscribe(duration: Long) {
    // Minutes to milliseconds: 5 gives 300000.
    delay(duration * 60 * 1000)
    if (!otaCompleted){
        lifecycleScope.launch {
            checkSubscribeTimeout()
        }
    }
}
