/*
 * Handles the response to a single preview-panel package request and chooses between showing a
 * panel, starting a download or reporting that there is no update. Errors send -1 to the receiver
 * and call onUpdateFailed. A response without a file URL sends 1 and calls onNoNewVersion.
 */
package app.device

import android.os.ResultReceiver
import android.text.TextUtils
import app.core.PreviewPanelHelper
import app.device2.PluginPackage
import app.device3.ReactBundleManager
import app.device3.PackageDownloader
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.tool.component.base.BaseResponse

class PanelInfoObserver(
    private val receiver: ResultReceiver?,
    private val callback: RnModuleHelper.RemoteUpdateCallback?,
    private val helper: RnModuleHelper,
    private val downloader: PackageDownloader
) : CommonObserver<BaseResponse<PluginPackage>?>() {

    override fun onError(s: String?) {
        receiver?.send(-1, null)
        callback?.onUpdateFailed()
    }

    override fun onSuccess(baseResponse: BaseResponse<PluginPackage>?) {
        // A null response or null data returns silently, so neither the receiver nor the callback
        // hears back.
        if (baseResponse?.data == null) return
        val updateInfo = RnModuleHelper.toUpdateInfo(helper, baseResponse.data!!)
        if (!TextUtils.isEmpty(updateInfo.fileUrl)) {
            ULog.d(helper.logTag, "getPreviewControlPanel onSuccess HomeDevice:${helper.device},updateInfo:${updateInfo}")
            // When the module's bundle file already exists, the panel is shown at once instead of
            // downloading again, and previewId must be non-null here.
            if (ReactBundleManager.isBundleFileExists(helper.moduleName)) {
                PreviewPanelHelper.showPanel(helper.previewId!!, baseResponse.data!!)
                return
            }
            RnModuleHelper.addPending(helper.moduleName)
            downloader.setPackageInfo(updateInfo)
            return
        }
        receiver?.send(1, null)
        callback?.onNoNewVersion()
    }
}
