/*
 * Fails the pairing with error 10003 through addMtDeviceFail when the device info is null or its
 * pair IP address is null or empty; otherwise it does nothing.
 */
package cn.com.cynoro.chip.chiptool.manager

import cn.com.cynoro.sdk.common.exceptions.UAException

suspend fun UAMTSmartActivatorImpl.checkPairDeviceIpAddress(){
    if (mDeviceInfo?.pairDeviceIpAddress.isNullOrEmpty()){
        val code = UAMTSmartActivatorImpl.PairDeviceErrorCode.MATTER_PAIR_DEVICE_10003
        addMtDeviceFail(UAException(code.code, code.msg))
    }
}
