/*
 * Reports a scanned BLE device as online by posting its address on the EventBus.
 */
package app.home2

import app.core.BleDeviceOnlineEvent
import app.core.EventBus
import no.nordicsemi.android.support.v18.scanner.ScanResult

internal class ScanResultRegistrar(private val scanDevice: ScanResult) {

    fun register() {
        EventBus.getDefault().post(BleDeviceOnlineEvent(scanDevice.device.address, true))
    }

}
