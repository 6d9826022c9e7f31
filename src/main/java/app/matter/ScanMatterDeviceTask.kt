package app.matter

import android.bluetooth.le.ScanResult
import app.core.DeviceContract2
import app.core.DeviceOps
import app.core.ScanRecordParser

fun MatterDevicePresenter.scanMatterDevice(result: ScanResult?) {
    val scanRecord = ScanRecordParser.parseFromBytes(result?.scanRecord?.bytes)
    val bytes = scanRecord?.getManufacturerSpecificData(0x584A)
    bytes?.let {
        if (bytes.size >= 6) {
            val bluetoothDevice = DeviceOps.parseScanResult(result)
            bluetoothDevice?.let {
                (view as DeviceContract2.DeviceView).showBluetoothDevice(bluetoothDevice)
            }
        }
    }
}
