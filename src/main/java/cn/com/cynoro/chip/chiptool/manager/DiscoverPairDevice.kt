/*
 * Chooses how a device is paired from its discovery capabilities. A device that lists only
 * on-network discovery goes straight to the on-network flow. Any other device is first searched
 * for over Bluetooth. A Bluetooth hit is stored on the activator and drives the BLE setup path,
 * while a miss hands off to TemSearchBleDispatch on the activator's scope.
 */
package cn.com.cynoro.chip.chiptool.manager

import chip.setuppayload.DiscoveryCapability
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun UAMTSmartActivatorImpl.discoverPairDevice() {
    // Requires mDeviceInfo to be set, and an empty or multi-entry capability set falls through to
    // the Bluetooth search.
    if (mDeviceInfo!!.discoveryCapabilities.size == 1
        && mDeviceInfo?.discoveryCapabilities!!.contains(DiscoveryCapability.ON_NETWORK)
    ) {
        ULog.d(TAG, "discoverPairDevice走二次配网流程")
        toDiscoverPairDevice()
    } else {
        ULog.d(
            TAG,
            "默认走二次配网流程先搜索蓝牙判断是否是真正的二次配网，如果没搜索到则认为是二次配网",
        )
        if (bluetoothManager == null) {
            bluetoothManager = BluetoothManager()
        }
        // The payload decides whether the short or long discriminator is matched, so paramData and
        // its payload must be non-null.
        val temSearchBle =
            bluetoothManager?.getBluetoothDevice(
                discriminator = mDeviceInfo!!.discriminator,
                useShortDiscriminatorInsteadOfLongDiscriminator =
                    paramData!!.payload!!.hasShortDiscriminator,
            )
        if (temSearchBle != null) {
            matterExtBluetoothDevice = temSearchBle
            ULog.d(
                TAG,
                "discoverPairDevice->matterExtBluetoothDevice:${matterExtBluetoothDevice}<->temSearchBle:$temSearchBle",
            )
            if (matterExtBluetoothDevice != null) {
                ULog.d(TAG, "判断二次配网搜索到蓝牙走一次配网逻辑")
                // 走一次配网逻辑
                withContext(Dispatchers.IO) {
                    startConnectingToDeviceSetup()
                }
            }
        } else {
            ULog.d(TAG, "未搜索到蓝牙设备，走二次配网流程")
            // If scope is null, nothing is launched and discovery stops here.
            scope?.launch { TemSearchBleDispatch(this@discoverPairDevice).execute() }
        }
    }
}
