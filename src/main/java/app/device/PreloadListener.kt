/*
 * Listens to a PackageDownloader during preload and, on a state change, moves the module through
 * the shared RnModuleHelper sets from loading to preloaded. It loads the module's bundle when a
 * fresh downloader for it reports ready. The outcome is broadcast through notifyListeners and
 * jumpHelpers, with true on success and false when loading throws.
 */
package app.device

import android.app.Activity
import android.os.ResultReceiver
import app.core.Logger
import app.core.NoOpHandler
import app.core.StringCipher
import app.device3.PackageDownloader
import app.device3.ReactBundleManager
import cn.com.cynoro.log.ULog

class PreloadListener internal constructor(
    private val activity: Activity,
    private val key: String,
    private val receiver: ResultReceiver?
) : PackageDownloader.DownloadListener {

    override fun onStart(moduleId: String) {
        NoOpHandler.handle(this, moduleId)
    }

    override fun onProgress(moduleId: String, progress: Int) {
        Logger.INSTANCE.debug(StringCipher.decode("", ""), "-3-moudleId:$moduleId----progress: $progress")
    }

    override fun onStateChanged(moduleId: String, state: Int) {
        // The key built from the activity and the reported moduleId can differ from the key this
        // listener was created with. In that case the loading set is switched to the new key so
        // the removals below find it.
        val currentModuleId = RnModuleHelper.buildModuleKey(activity, moduleId)
        if (currentModuleId != key) {
            RnModuleHelper.loadingModules.remove(key)
            RnModuleHelper.loadingModules.add(currentModuleId)
        }
        ULog.d("preload 本地存储的版本 >= assets的版本： $currentModuleId---${RnModuleHelper.getVersionSummary()}")
        RnModuleHelper.assetsReadyModules.add(moduleId)
        // The receiver gets 1 before loading starts, even if the load later fails.
        receiver?.send(1, null)
        try {
            val downloader = PackageDownloader(activity, moduleId)
            if (downloader.isReady()) {
                Logger.INSTANCE.debug(StringCipher.decode("", ""), "preload() returned: is rn---$moduleId")
                ReactBundleManager.getInstance().loadBundle(moduleId, activity)
            } else {
                Logger.INSTANCE.debug(StringCipher.decode("", ""), StringCipher.decode("", ""))
            }
            RnModuleHelper.preloadedModules.add(currentModuleId)
            RnModuleHelper.loadingModules.remove(currentModuleId)
            RnModuleHelper.notifyListeners(true, currentModuleId)
            RnModuleHelper.jumpHelpers(true, currentModuleId)
        } catch (e: Exception) {
            ULog.e("$currentModuleId")
            e.printStackTrace()
            RnModuleHelper.loadingModules.remove(currentModuleId)
            RnModuleHelper.notifyListeners(false, currentModuleId)
            RnModuleHelper.jumpHelpers(false, currentModuleId)
        }
    }
}
