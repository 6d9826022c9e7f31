/*
 * Runs the pairing-complete result on the main dispatcher; the suspending caller waits until that
 * failure report finishes.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PairingCompleteDispatch(private val impl: UAMTSmartActivatorImpl, private val code: Int) {
    suspend fun execute() {
        withContext(Dispatchers.Main) {
            PairingCompleteResult(impl, code).execute()
        }
    }
}
