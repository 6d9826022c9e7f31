/*
 * Each call builds a SceneApi client for the scene linkage URL and runs the request through the
 * view's lifecycle binding and the signature transformer. It then subscribes an observer that
 * reports back through this presenter's view.
 */
package app.automation

import app.core.BasePresenter
import app.core.SceneApi
import app.core.SmartSceneContract
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.SigRequestHandler

class AutomationPresenter : BasePresenter<SmartSceneContract.SmartSceneView>(),
    SmartSceneContract.SmartScenePresenter {

    override fun loadAutoList(id: String) {
        val api = CynoroNetClient.getInstance().config().createApi(
            AppConfig2.companion.sceneLinkageUrl,
            AppConfig2.companion.sceneLinkageUrl,
            SceneApi::class.java
        )
        // AutoListObserver receives the list and does the parsing before calling the view.
        api.getAutoList(id)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(AutoListObserver(this))
    }

    override fun updateAuto(autoId: String, payload: String, enabled: Boolean) {
        val api = CynoroNetClient.getInstance().config().createApi(
            AppConfig2.companion.sceneLinkageUrl,
            AppConfig2.companion.sceneLinkageUrl,
            SceneApi::class.java
        )
        // UpdateObserver keeps the requested enabled state so a failure can be reported together
        // with it; payload is sent unchanged.
        api.updateAutoStatus(autoId, payload)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(UpdateObserver(this, autoId, enabled))
    }

    override fun detachView() {
    }
}
