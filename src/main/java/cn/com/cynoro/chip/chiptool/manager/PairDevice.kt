/*
 * Picks how to commission a device from its setup payload: over Bluetooth LE, or through network
 * discovery.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.setuppayload.DiscoveryCapability

import cn.com.cynoro.chip.chiptool.bean.CHIPDeviceInfo
import cn.com.cynoro.log.ULog

fun UAMTSmartActivatorImpl.pairDevice(paramData: CommissioningRequest) {
    // If no device info results, nothing further runs.
    mDeviceInfo = CHIPDeviceInfo.fromSetupPayload(paramData.payload)
    mDeviceInfo?.let { info ->
        setNsdCallback()
        // Bluetooth LE is used only when the capability set is not empty, contains BLE and lacks
        // ON_NETWORK; for example, {BLE} connects over Bluetooth LE, while {BLE, ON_NETWORK} or an
        // empty set uses discovery.
        if ((info.discoveryCapabilities.isEmpty() || info.discoveryCapabilities.contains(
                DiscoveryCapability.BLE
            )) && !info.discoveryCapabilities.contains(DiscoveryCapability.ON_NETWORK) && !info.discoveryCapabilities.isEmpty()
        ) {
            startConnectingToDevice()
        } else {
            ULog.d(TAG, "IP address discover配网!!!!!!!!!")
            discoverPairDevice()
        }
    }
}
