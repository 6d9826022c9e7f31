/*
 * Switches to the main dispatcher and runs the commissioning-complete result there, so impl's
 * callbacks happen on the main thread.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CommissioningCompleteDispatch(private val impl: UAMTSmartActivatorImpl, private val errorCode: Int, private val nodeId: Long) {
    suspend fun execute() {
        withContext(Dispatchers.Main){
            CommissioningCompleteResult(impl, errorCode, nodeId).execute()
        }
    }

}
