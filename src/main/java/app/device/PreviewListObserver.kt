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
        Logger.d(StringCipher.decode("", ""), "onSuccess() returned:-----------" + GsonUtils.formatString(baseResponse))
        if (baseResponse?.data == null || ListUtil.isEmpty(baseResponse.data)) {
            Logger.d(StringCipher.decode("", ""), StringCipher.decode("", ""))
            return
        }
        val info = baseResponse.data!![0]
        val updateInfo = RnModuleHelper.toUpdateInfo(helper, info)
        if (!TextUtils.isEmpty(updateInfo.fileUrl)) {
            if (ReactBundleManager.isBundleReady(helper.activity)) {
                PreviewPanelHelper.showPanel(helper.previewId!!, info)
                return
            }
            RnModuleHelper.addPending(helper.activity)
            downloader.download(updateInfo)
            return
        }
        receiver?.send(1, null)
        callback?.onNoNewVersion()
    }
}
