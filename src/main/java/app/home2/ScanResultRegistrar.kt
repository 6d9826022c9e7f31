package app.home2

import app.core.DeviceFoundEvent
import app.core.EventBus
import no.nordicsemi.android.support.v18.scanner.ScanResult

internal class ScanResultRegistrar(private val scanDevice: ScanResult) {

    fun register() {
        EventBus.getDefault().post(DeviceFoundEvent(scanDevice.device.address, true))
    }

}
