/*
 * Compares the asset bundle's version with the version from a remote update check and decides
 * whether to hand the update to the downloader. Both version strings have the same substring
 * removed and are then compared as integers. Network errors send -1 and call onUpdateFailed, and
 * every no-update outcome sends 1 and calls onNoNewVersion.
 */
package app.device

import android.os.ResultReceiver
import android.text.TextUtils
import app.core.StringCipher
import app.device2.AppUpdateInfo2
import app.device3.PackageDownloader
import app.device3.ReactBundleManager
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.tool.component.base.BaseResponse

class VersionCheckObserver(
    private val receiver: ResultReceiver?,
    private val callback: RnModuleHelper.RemoteUpdateCallback?,
    private val helper: RnModuleHelper,
    private val downloader: PackageDownloader
) : CommonObserver<BaseResponse<AppUpdateInfo2?>?>() {

    override fun onError(s: String?) {
        receiver?.send(-1, null)
        callback?.onUpdateFailed()
    }

    override fun onSuccess(baseResponse: BaseResponse<AppUpdateInfo2?>?) {
        if (baseResponse?.data != null) {
            val nativeVersion = ReactBundleManager.readAssetVersion(StringCipher.decode("", ""), helper.moduleName)
                .replace(StringCipher.decode("", ""), "")
            val remoteVersion = baseResponse.data?.versionName
            if (!remoteVersion.isNullOrEmpty()) {
                val remoteVersion1 = baseResponse.data!!.versionName.replace(StringCipher.decode("", ""), "")
                // the locally stored version is newer than the remote one
                if (nativeVersion.toInt() > remoteVersion1.toInt()) {
                    ULog.d(helper.logTag, StringCipher.decode("", ""))
                    receiver?.send(1, null)
                    callback?.onNoNewVersion()
                    return
                }
            }
            // A download needs both a file URL and a version name, so a blank remote version skips
            // the comparison above but still ends in no-new-version here.
            if (!TextUtils.isEmpty(baseResponse.data!!.fileUrl) && !TextUtils.isEmpty(baseResponse.data!!.versionName)) {
                RnModuleHelper.addPending(helper.moduleName)
                downloader.setPackageInfo(baseResponse.data)
                return
            }
            receiver?.send(1, null)
            callback?.onNoNewVersion()
            return
        }
        ULog.d(StringCipher.decode("", ""))
        receiver?.send(1, null)
        callback?.onNoNewVersion()
    }
}
