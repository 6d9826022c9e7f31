/*
 * Handles a list of preview packages but acts only on the first element. With a file URL it shows
 * the panel if the bundle already exists; otherwise it marks the module pending and hands the
 * update info to the downloader. Without a file URL it reports no new version, and errors send -1
 * and call onUpdateFailed.
 */
package app.device

import android.os.ResultReceiver
import android.text.TextUtils
import app.core.ListUtil
import app.core.Logger
import app.core.PreviewPanelHelper
import app.core.StringCipher
import app.device2.PluginPackage
import app.device3.PackageDownloader
import app.device3.ReactBundleManager
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseResponse

class PreviewListObserver(
    private val receiver: ResultReceiver?,
    private val callback: RnModuleHelper.RemoteUpdateCallback?,
    private val helper: RnModuleHelper,
    private val downloader: PackageDownloader
) : CommonObserver<BaseResponse<List<PluginPackage>?>?>() {

    override fun onError(s: String?) {
        receiver?.send(-1, null)
        callback?.onUpdateFailed()
    }

    override fun onSuccess(baseResponse: BaseResponse<List<PluginPackage>?>?) {
        Logger.INSTANCE.debug(StringCipher.decode("", ""), "onSuccess() returned:-----------" + GsonUtils.formatString(baseResponse))
        // A null or empty list is only logged, and the receiver and callback get no result in that
        // case.
        if (baseResponse?.data == null || ListUtil.INSTANCE.isEmpty(baseResponse.data)) {
            Logger.INSTANCE.debug(StringCipher.decode("", ""), StringCipher.decode("", ""))
            return
        }
        val info = baseResponse.data!![0]
        val updateInfo = RnModuleHelper.toUpdateInfo(helper, info)
        if (!TextUtils.isEmpty(updateInfo.fileUrl)) {
            if (ReactBundleManager.isBundleFileExists(helper.moduleName)) {
                PreviewPanelHelper.showPanel(helper.previewId!!, info)
                return
            }
            // The module is marked pending before its package info reaches the downloader, so the
            // helper's pending set already holds it when the downloader takes over.
            RnModuleHelper.addPending(helper.moduleName)
            downloader.setPackageInfo(updateInfo)
            return
        }
        receiver?.send(1, null)
        callback?.onNoNewVersion()
    }
}
