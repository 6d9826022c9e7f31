/*
 * Moves to the main dispatcher and reports the service-resolve failure there.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UAMTSmartActivatorImpl.handleServiceResolveFailure() = withContext(Dispatchers.Main) {
    reportServiceResolveFailure()
}
