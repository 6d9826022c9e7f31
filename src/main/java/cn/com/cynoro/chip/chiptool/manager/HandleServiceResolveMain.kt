/*
 * Runs on the main dispatcher after a service resolves: it stops the resolve loop, resets the try
 * count, then moves pairing forward by connection method.
 */
package cn.com.cynoro.chip.chiptool.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UAMTSmartActivatorImpl.handleServiceResolveMain() = withContext(Dispatchers.Main) {
    loopActive = false
    numberTryResolve = 0

    if (uaConnMethod == UAConnMethod.BLE) {
        // BLE takes two passes: the first sets isPairBLE and completes the pending BLE request,
        // the second clears it and reports completion with "0".
        if (!isPairBLE) {
            isPairBLE = true
            mStatus = WiFiConnectType.WIFI_ADD_DEVICE
            val err = ChipClient.getConnectedDeviceChipConnector()
                .getLinuxBleController().completeCurrentRequest()
            if (err.isError()) {
                ULog.e(
                    TAG,
                    java.lang.String.format(
                        "Writing CDCs failed: %s",
                        err.asString()
                    )
                )
                // On error, isPairBLE stays true, so the next pass takes the completion branch.
                return@withContext
            }
        } else {
            isPairBLE = false
            uaConnMethod = UAConnMethod.NULL
            mStatus = done

            ULog.i(TAG, "Успешное добавление устройства с помощью BLE")
            mCallback?.onWiFiAddDeviceComplete("0")
        }
    } else {
        isPairWIFI = true
        mStatus = WiFiConnectType.ADD_USER
        SdkDeviceManager.getInstance().addUserToMatterDevice(mProductName!!, getNewDeviceID())
    }
}
