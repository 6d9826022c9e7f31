/*
 * Pairs a device found on the IP network, passing the controller its address, the given port, its
 * discriminator and the setup PIN.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.devicecontroller.ChipDeviceController
import chip.devicecontroller.DiscoveredDevice

import cn.com.cynoro.log.ULog

fun UAMTSmartActivatorImpl.pairDeviceWithAddress(
    deviceController: ChipDeviceController,
    discoveredDevice: DiscoveredDevice,
    port: Int
) {
    ULog.d(TAG, "执行pairDeviceWithAddress配网")
    // paramData and mDeviceInfo must already be set, or the !! operators throw.
    deviceController.pairDeviceWithAddress(
        paramData!!.mtDeviceId,
        discoveredDevice.ipAddress,
        port,
        discoveredDevice.discriminator.toInt(),
        mDeviceInfo!!.setupPinCode,
        null
    )
}
