package cn.com.cynoro.chip.chiptool.callback

import chip.devicecontroller.ChipDeviceController

/**
 * Completion listener with empty bodies, so a subclass overrides only the events it handles.
 */
open class GenericChipDeviceListener : ChipDeviceController.CompletionListener {
    override fun onConnectDeviceComplete() {}

    override fun onStatusUpdate(status: Int) {}

    override fun onPairingComplete(code: Int) {}

    override fun onPairingDeleted(code: Int) {}

    override fun onCommissioningComplete(nodeId: Long, errorCode: Int) {}

    override fun onNotifyChipConnectionClosed() {}

    override fun onCloseBleComplete() {}

    override fun onError(error: Throwable?) {}

    override fun onOpCSRGenerationComplete(csr: ByteArray) {}
}
