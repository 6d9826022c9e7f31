/*
 * Bridges the callback-style device-list request to a coroutine. The presenter passes in the
 * continuation from suspendCoroutine, and this observer resumes it from either onSuccess or
 * onError.
 */
package app.automation

import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SceneDeviceListObserver constructor(
    private val presenter: SceneTaskPresenter,
    private val continuation: Continuation<ArrayList<SceneTaskDeviceBean>?>
) : CustomCommonObserver<BaseResponse<ArrayList<SceneTaskDeviceBean>>>(true, true) {

    override fun onSuccess(sceneTaskDeviceBeanBaseResponse: BaseResponse<ArrayList<SceneTaskDeviceBean>>?) {
        presenter.activityScope.launch {
            // A success code with null data gives an empty list, and a non-success code gives
            // null, so callers can tell "no devices" apart from failure.
            continuation.resume(
                if (BaseResponse.isSuccess(sceneTaskDeviceBeanBaseResponse?.code))
                    sceneTaskDeviceBeanBaseResponse?.data ?: ArrayList<SceneTaskDeviceBean>() else null
            )

        }
    }

    override fun onError(errorMessage: String?) {
        ULog.d(presenter.TAG, "findSceneDeviceList findProductMeteData onError:$errorMessage")
        continuation.resume(null)
    }

}
