/*
 * For each given device id, mirrors the helper's current download state into the shared per-device
 * map, skipping ids depending on the current progress state.
 */
package app.device

import app.core.Logger2
import app.core.RnPaths2
import cn.com.cynoro.arouter.callback.DownloadState

internal suspend fun RnModuleHelper.synDeviceState(deviceIds: HashSet<String>?) {
    // A null set does nothing.
    if(deviceIds != null){
        for (deviceId in deviceIds){
            // EMPTY skips only the id equal to panelId; other ids fall through to the later
            // checks.
            if(downloadStateInfo?.state?.progressState== DownloadState.EMPTY&&deviceId==panelId){
                Logger2.INSTANCE.d(RnPaths2.decode("", ""),
                    RnPaths2.decode("", ""))
                continue
            }

            if(downloadStateInfo?.state?.progressState==DownloadState.EXIT){
                Logger2.INSTANCE.d(RnPaths2.decode("", ""),
                    RnPaths2.decode("", ""))
                continue
            }
            // Any state other than BG_DOWNLOAD or DOWNLOADED copies just the progress value,
            // throwing if downloadStateInfo or its state is null.
            if(downloadStateInfo?.state?.progressState!=DownloadState.BG_DOWNLOAD&&(downloadStateInfo?.state?.progressState!=DownloadState.DOWNLOADED)){
                RnModuleHelper.downloadStates?.get(deviceId)?.state?.progress = downloadStateInfo?.state!!.progress
                continue
            }
            // An entry already at EXIT keeps its state.
            if( RnModuleHelper.downloadStates?.get(deviceId)?.state?.progressState!=DownloadState.EXIT){
                RnModuleHelper.downloadStates?.get(deviceId)?.state = downloadStateInfo?.state!!
            }
        }
    }
}
