/*
 * Passes a scanned device's result to the activator's callback. It returns quietly when no
 * callback is set, and the result must be non-null.
 */
package cn.com.cynoro.chip.chiptool.manager

import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.chip.chiptool.callback.UAPairDeviceCallback

internal fun UAMTSmartActivatorImpl.notifyScanDevice(scanDevice: MatterExtBluetoothDevice) {
    val uaPairDeviceCallback: UAPairDeviceCallback = this.mCallback ?: return
    uaPairDeviceCallback.onScanDevice(scanDevice.result!!)
}
