/*
 * Logs the resolve failure, then fails the device addition with a UAException built from the
 * MATTER_PAIR_DEVICE_10003 code and message.
 */
package cn.com.cynoro.chip.chiptool.manager

import cn.com.cynoro.log.ULog
import cn.com.cynoro.sdk.common.exceptions.UAException

fun UAMTSmartActivatorImpl.reportServiceResolveFailure() {
    ULog.d(TAG, "\u67e5\u627e\u8bbe\u5907\u5c40\u57df\u7f51\u5730\u5740\u5931\u8d25\u8bf7\u91cd\u65b0\u914d\u7f51")
    val errCodePair = UAMTSmartActivatorImpl.PairDeviceErrorCode.MATTER_PAIR_DEVICE_10003
    addMtDeviceFail(
        UAException(
            errCodePair.code,
            errCodePair.msg
        )
    )
}
