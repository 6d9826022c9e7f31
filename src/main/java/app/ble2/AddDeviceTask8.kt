/*
 * Passes each scan result straight to the fragment's addDeviceToAdapter.
 */
package app.ble2

import cn.com.cynoro.arouter.bean.ExtScanResult

fun addDeviceTask8(fragment: AutoFindFragment, extDeviceScanResult: ExtScanResult) {
    fragment.addDeviceToAdapter(extDeviceScanResult)
}
