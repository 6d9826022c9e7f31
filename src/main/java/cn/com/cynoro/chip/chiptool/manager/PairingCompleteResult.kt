/*
 * Reports a pairing failure to impl, passing the given code unchanged as the exception's code.
 */
package cn.com.cynoro.chip.chiptool.manager

import cn.com.cynoro.sdk.common.exceptions.UAException

internal class PairingCompleteResult(private val impl: UAMTSmartActivatorImpl, private val code: Int) {
    fun execute() {
        impl.addMtDeviceFail(UAException(code, "配网失败"))
    }
}
