/*
 * Routes a commissioning outcome to impl: an errorCode of zero reports success with the node id,
 * and any other code clears the shared success flag and reports a failure.
 */
package cn.com.cynoro.chip.chiptool.manager

import cn.com.cynoro.log.ULog
import cn.com.cynoro.sdk.common.exceptions.UAException

internal class CommissioningCompleteResult(private val impl: UAMTSmartActivatorImpl,
                                           private val errorCode: Int,
                                           private val nodeId: Long) {
    fun execute() {
        if (errorCode == 0) {
            ULog.d(
                impl.TAG, "onCommissioningComplete->MT 配网成功"
            )
            impl.pairDeviceSuccess(errorCode, nodeId)
        } else {
            // This flag is on the companion, so it is shared across instances; it is cleared
            // before the failure is reported.
            UAMTSmartActivatorImpl.isPairDeviceSuccess = false
            impl.addMtDeviceFail(UAException(errorCode, "配网失败"))
            ULog.d(impl.TAG, "matter 配网失败")
        }
    }
}
