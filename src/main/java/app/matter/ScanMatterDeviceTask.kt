/*
 * Filters BLE scan results down to Matter devices and shows them in the view. scanMatterDevice
 * parses the raw advertisement and looks for field 0x584A. It turns the result into a device only
 * when that field is present with at least six bytes. MatterBleScanCallback forwards each result
 * to the presenter and logs scan failures with their error code.
 */
package app.matter

import android.bluetooth.le.ScanResult
import app.core.DeviceContract2
import app.core.DeviceOps
import app.core.ScanRecordParser
import android.bluetooth.le.ScanCallback
import cn.com.cynoro.log.ULog

fun MatterDevicePresenter.scanMatterDevice(result: ScanResult?) {
    val scanRecord = ScanRecordParser.parse(result?.scanRecord?.bytes)
    val bytes = scanRecord?.getField(0x584A)
    bytes?.let {
        // A record whose field has fewer than six bytes is dropped silently.
        if (bytes.size >= 6) {
            val bluetoothDevice = DeviceOps.companion.getMatterDevice(result!!)
            bluetoothDevice?.let {
                (view as DeviceContract2.DeviceView).showBluetoothDevice(bluetoothDevice)
            }
        }
    }
}

/** Hands each BLE scan result to the presenter, which shows the Matter devices among them. */
class MatterBleScanCallback(private val presenter: MatterDevicePresenter) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        presenter.setScanMatterDevice(result)
    }

    override fun onScanFailed(errorCode: Int) {
        ULog.e(presenter.logTag, "matter ble scan failed errorCode:$errorCode")
    }
}
