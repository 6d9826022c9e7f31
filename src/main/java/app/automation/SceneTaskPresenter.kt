/*
 * Builds request maps and sends the scene device-list and product metadata calls to the scene
 * linkage service, sending each reply to its own observer. The device-list call suspends until
 * SceneDeviceListObserver resumes it. The metadata call returns at once and delivers its result to
 * the view later through ProductMeteDataObserver. Both requests are bound to the view's lifecycle
 * and pass through the default signature transformer before subscribing.
 */
package app.automation

import app.core.BasePresenter
import app.core.SceneApi
import app.core.SceneContract
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.SigRequestHandler
import app.core.StringUtils
import kotlin.coroutines.suspendCoroutine

class SceneTaskPresenter : BasePresenter<SceneContract.View>(), SceneContract.Presenter {

    val TAG = this::class.java.name

    override suspend fun findSceneDeviceList(
        deviceId: String,
        deviceType: Int
    ) = suspendCoroutine<ArrayList<SceneTaskDeviceBean>?> {
        val map = HashMap<String, Any>()
        map[StringUtils.decode("", "")] = deviceId
        map[StringUtils.decode("", "")] = ""
        map[StringUtils.decode("", "")] = deviceType
        CynoroNetClient.getInstance().config().createApi(
            AppConfig2.companion.sceneLinkageUrl,
            AppConfig2.companion.sceneLinkageUrl,
            SceneApi::class.java
        ).querySceneDevices(map).compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(SceneDeviceListObserver(this, it))
    }

    override fun findProductMeteData(sceneTaskDeviceBean: SceneTaskDeviceBean, deviceType: Int) {
        val map = HashMap<String, Any>()
        // The product id entry is added only when the bean has one; otherwise the request carries
        // just the device type.
        if (sceneTaskDeviceBean.productId != null) {
            map[StringUtils.decode("", "")] = sceneTaskDeviceBean.productId!!
        }
        map[StringUtils.decode("", "")] = deviceType

        CynoroNetClient.getInstance().config().createApi(
            AppConfig2.companion.sceneLinkageUrl,
            AppConfig2.companion.sceneLinkageUrl,
            SceneApi::class.java
        ).queryProductMeteData(map).compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(ProductMeteDataObserver(this))
    }

}
