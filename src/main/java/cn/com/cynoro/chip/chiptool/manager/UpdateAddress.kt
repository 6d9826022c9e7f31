/*
 * Finds the device to pair among the controller's discovered-device slots, then either pairs with
 * it or fails the pairing with error 10003. Indices 0 to 10 are polled in order, and the first
 * device matching the stored pair IP address or discriminator wins. The final step runs on the
 * main dispatcher.
 */
package cn.com.cynoro.chip.chiptool.manager

import android.util.Log

import chip.devicecontroller.DiscoveredDevice

import cn.com.cynoro.log.ULog
import cn.com.cynoro.sdk.common.exceptions.UAException

import app.core.DeviceRequests

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UAMTSmartActivatorImpl.updateAddress(){
    // If the controller is null, every lookup yields null and the pairing fails with 10003.
    val chipController = DeviceRequests.controller()
    Log.d(TAG, "updateAddress" + "->vendorId: ${mDeviceInfo?.vendorId}")
    var discoveredDevice: DiscoveredDevice? = null
    // The range is inclusive, so 11 slots are checked, and empty slots are skipped.
    for (i in 0..10) {
        ULog.d(TAG, "getDiscoveredDevice" + "->i:$i")
        val device = chipController?.getDiscoveredDevice(i)
        if (device != null) {
            ULog.d(TAG, "当前扫描到结果getDiscoveredDevice ipAddress:" + device.ipAddress + "<->discriminator: ${device.discriminator}")
            //获取到当前扫描结果
            if (mDeviceInfo?.pairDeviceIpAddress.equals(device.ipAddress)
                || (mDeviceInfo != null && device.discriminator.toInt() == mDeviceInfo?.discriminator)
            ) {
                ULog.d(TAG, "匹配到扫描结果getDiscoveredDevice ipAddress:" + device.ipAddress + "<->discriminator: ${device.discriminator}")
                discoveredDevice = device
                break
            } else{
                ULog.d(TAG, "device found load...")
            }
        }
    }

    // Both outcomes are delivered on the main thread.
    withContext(Dispatchers.Main) {
        if (discoveredDevice == null){
            val code = UAMTSmartActivatorImpl.PairDeviceErrorCode.MATTER_PAIR_DEVICE_10003
            addMtDeviceFail(UAException(code.code, code.msg))
        } else{
            pairDeviceWithAddress(discoveredDevice)
        }
    }
}
