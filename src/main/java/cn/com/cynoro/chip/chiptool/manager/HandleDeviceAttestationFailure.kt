/*
 * Switches to the main dispatcher, then passes the device pointer and error code to the
 * attestation-failure report.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UAMTSmartActivatorImpl.handleDeviceAttestationFailure(
    devicePtr: Long,
    errorCode: Int
) = withContext(Dispatchers.Main) {
    reportDeviceAttestationFailure(devicePtr, errorCode)
}
