/*
 * Writes progress reports into the shared RnModuleHelper.downloadStates table and then has the
 * helper notify the home screen. A progress of 0 sets the module's state to EXIT, and any other
 * value sets it to BG_DOWNLOADING. A moduleId not yet in the table gets the helper's current state
 * info, updated the same way and stored under that id.
 */
package app.device

import app.core.Logger
import app.core.ProgressCallback
import app.core.StringCipher
import cn.com.cynoro.arouter.callback.DownloadState

class DownloadStateCallback(private val helper: RnModuleHelper) : ProgressCallback {
    override fun onStatusChanged(progress: Int, moduleId: String) {
        if (RnModuleHelper.downloadStates.containsKey(moduleId)) {
            val downloadStateInfo = RnModuleHelper.downloadStates[moduleId]
            if (downloadStateInfo != null) {
                val state = downloadStateInfo.state
                // 0 ends the download, anything else keeps it running in the background
                state?.progressState = (
                    if (progress == 0) DownloadState.EXIT
                    else DownloadState.BG_DOWNLOADING
                )
            }
        } else {
            // For an unseen moduleId the helper's own state info object is registered, so later
            // reports for that id take the first branch.
            val stateInfo = RnModuleHelper.getDownloadStateInfo(helper)
            if (stateInfo != null) {
                val state = stateInfo.state
                state?.progressState =
                    if (progress == 0) DownloadState.EXIT
                    else DownloadState.BG_DOWNLOADING
                RnModuleHelper.downloadStates[moduleId] = stateInfo
            }
        }
        Logger.INSTANCE.debug(
            StringCipher.decode("", ""),
            moduleId + "--- " + RnModuleHelper.getDownloadStateInfo(helper)?.state?.progressState
        )
        RnModuleHelper.notifyHomeOf(helper)
    }
}
