package app.core

import android.bluetooth.le.ScanResult
import cn.com.cynoro.arouter.bean.ExtScanResult

/** Turns a BLE advertisement into a found device: a Matter device by its real MAC, else one of the app's own by its address. */
class MatterDeviceScanner {
    /** The found device, or null when the advertisement is no device the app adds. */
    fun parse(result: ScanResult): ExtScanResult? {
        val parser = MatterBleScanner.defaultParser
        val matterDevice = parser.getMatterDevice(result)
        if (matterDevice != null) {
            return ExtScanResult(matterDevice.realMacAddress, result, 1, matterDevice, null, matterDevice.realMacAddress, null)
        }
        val device = ExtScanResult(result.device.address, result, 0, null, null, null, null)
        return if (parser.parseAdvert(result, device) || parser.fillDeviceInfo(result, device)) device else null
    }

    fun release() {
    }
}
