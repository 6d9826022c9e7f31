/*
 * Adds the scene id of each given template to the caller's recommendSceneIds list, puts that list
 * as a JSON string into the request parameters, and sends them with FamilyApi's addUnRecommendList
 * call. The request is bound to the fragment's view lifecycle and passes through
 * SigRequestHandler's transformer before AddNotRecommendObserver receives the result.
 */
package app.matter

import cn.com.cynoro.tool.component.base.BaseResponse
import app.core.DeviceContract2
import app.core.FamilyApi
import app.core.StringDecoder2
import app.device.model.SceneTemplate
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.utils.SigRequestHandler
import com.trello.rxlifecycle4.android.FragmentEvent

class AddNotRecommendAction(
    private val recommendSceneInfo: List<SceneTemplate>,
    private val params: MutableMap<String, Any>,
    private val recommendSceneIds: MutableList<String>,
    private val presenter: MatterDevicePresenter,
) {
    fun execute() {
        for (info in recommendSceneInfo) {
            // The !! throws if any template has no recommendSceneId, and no request is sent.
            val id = info.recommendSceneId!!
            recommendSceneIds.add(id)
        }
        params[StringDecoder2.decode("", "")] = GsonUtils.formatString(recommendSceneIds)
        val observable = CynoroNetClient.createApi(FamilyApi::class.java).addUnRecommendList(params)
        // The cast throws if the view is not a DeviceView, and the subscription ends once the
        // fragment's view is destroyed.
        observable.compose((presenter.view as DeviceContract2.DeviceView).bindUntilFragmentEvent<BaseResponse<Any>>(FragmentEvent.DESTROY_VIEW)!!)
            .compose(SigRequestHandler.INSTANCE.sigTransformer<BaseResponse<Any>>())
            .subscribe(AddNotRecommendObserver())
    }
}
