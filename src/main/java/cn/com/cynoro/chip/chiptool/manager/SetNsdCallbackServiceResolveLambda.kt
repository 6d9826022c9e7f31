/*
 * Starts the second pairing only once. It returns early while pairing is running or after it has
 * succeeded.
 */
package cn.com.cynoro.chip.chiptool.manager

import cn.com.cynoro.log.ULog

class SetNsdCallbackServiceResolveLambda(private val impl: UAMTSmartActivatorImpl) {
    suspend operator fun invoke() {
        if (UAMTSmartActivatorImpl.isDoPairDevice) {
            ULog.d(impl.TAG, "已经在执行二次配网，无需再次执行...")
            return
        }
        if (UAMTSmartActivatorImpl.isPairDeviceSuccess) {
            ULog.d(impl.TAG, "已经配网成功，无需再次执行二次配网...")
            return
        }
        // The flag is set before updateAddress, so later resolve events return early.
        UAMTSmartActivatorImpl.isDoPairDevice = true
        impl.updateAddress(impl.context)
    }
}
