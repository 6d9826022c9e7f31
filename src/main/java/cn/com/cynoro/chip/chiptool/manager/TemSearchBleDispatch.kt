/*
 * Runs the BLE search result on the default dispatcher, suspending until impl.toDiscoverPairDevice
 * returns.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TemSearchBleDispatch(private val impl: UAMTSmartActivatorImpl) {

    suspend fun execute() {
        withContext(Dispatchers.Default) {
            TemSearchBleResult(impl).execute()
        }
    }
}
