/*
 * Reports a module's preload result to the helper's preloadListener, posting each call to the main
 * thread through RnModuleHelper.postToMain. The companion functions read preloadListener only when
 * the post runs, so a listener cleared before then is skipped.
 */
package app.device

import cn.com.cynoro.log.ULog

class PreloadResultCallback(private val moduleId: String, private val helper: RnModuleHelper) :
    RnModuleHelper.ModuleResultCallback(moduleId) {

    override fun onSuccess() {
        ULog.d("onPreloadFinished $moduleId")
        RnModuleHelper.postToMain { dispatchFinished(helper) }
    }

    override fun onFailure() {
        ULog.d("onPreloadFailed $moduleId")
        RnModuleHelper.postToMain { dispatchFailed(helper) }
    }

    companion object {
        fun dispatchFinished(helper: RnModuleHelper) {
            val stub = helper.preloadListener
            stub?.onPreloadFinished()
        }

        fun dispatchFailed(helper: RnModuleHelper) {
            val stub = helper.preloadListener
            stub?.onPreloadFailed()
        }
    }
}
