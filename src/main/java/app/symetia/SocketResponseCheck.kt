package app.symetia

import app.dialog.MeshCtrlFailDialog
import kotlinx.coroutines.delay

/**
 * Wait 6 seconds, then display the [MeshCtrlFailDialog] if the device
 * reports that it has no socket response.
 */
suspend fun checkSocketResponse(activity: SymeTiaActivity) {
    delay(6000)
    val deviceInfo = activity.homeDevice ?: return
    if (deviceInfo.isDeviceSocketResponse == false) {
        MeshCtrlFailDialog(activity).show()
    }
}
