/*
 * Passes attestation failures to the callback, if one is set.
 */
package cn.com.cynoro.chip.chiptool.manager

fun UAMTSmartActivatorImpl.reportDeviceAttestationFailure(
    devicePtr: Long,
    errorCode: Int
) {
    mCallback?.onDeviceAttestationFailure(devicePtr, errorCode)
}
