package ui

import androidx.lifecycle.lifecycleScope
import app.home2.HomeFragment
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.StringDecoder2

/**
 * Ends the scan after the timeout, refreshes the home layout and then the connection state.
 */
internal fun HomeFragment.scanTimeoutBody(): Job = lifecycleScope.launch {
            delay(300000L)
            ULog.e(logTag, StringDecoder2.decode("", ""))

            refreshHomeLayout()
            delay(1000L)
            refreshConnectState()
        }
