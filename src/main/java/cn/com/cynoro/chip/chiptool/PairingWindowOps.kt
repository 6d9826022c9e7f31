package cn.com.cynoro.chip.chiptool

import app.core.DeviceRequests

/** PBKDF iterations of the PAKE passcode verifier of a commissioning window (the smallest Matter allows). */
private const val PAIRING_WINDOW_ITERATIONS = 1000L

/**
 * Opens a commissioning window with setupPinCode on the device, through the controller of vendorId, for
 * duration seconds; status 0 brings the manual and QR codes to share.
 */
fun openPairingWindowWithPINCallback(
    deviceId: Long, vendorId: Int, duration: Int, discriminator: Int, setupPinCode: Long,
    callback: (status: Int, deviceId: Long, manualPairingCode: String?, qrCode: String?) -> Unit,
) {
    DeviceRequests.getControllerForVendor(vendorId).openPairingWindowWithPIN(
        deviceId, duration, PAIRING_WINDOW_ITERATIONS, discriminator, setupPinCode
    ) { status, id, qrCode, manualCode -> callback(status, id, manualCode, qrCode) }
}
