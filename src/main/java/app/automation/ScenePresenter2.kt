/*
 * Loads the manual scene list and runs a scene, then polls that run's per-item results for the
 * view. Each request is built the same way: a scene API client for the linkage URL, bound to the
 * fragment until its view is destroyed, then passed through the signing transformer. executeScene
 * hands the returned record id to findSceneExecuteDetail, which calls itself after a delay while
 * any detail still has status 0. Results go to the caller's listener as a list plus an int code.
 */
package app.automation

import app.core.BasePresenter
import app.core.SceneApi
import app.core.SceneContract2
import app.core.SceneHelper
import cn.com.cynoro.arouter.bean.ExeceSceneBean
import cn.com.cynoro.arouter.bean.ExeceSceneDetailsBean
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import cn.com.cynoro.tool.utils.ToastUtils2
import com.trello.rxlifecycle4.android.FragmentEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenePresenter2 : SceneContract2.Presenter, BasePresenter<SceneContract2.View>() {

    /**
     * On failure the view gets null, so it must treat null as "no list"; on success the data is
     * delivered inside a coroutine launched in fragmentScope.
     */
    override fun getManualList(s: String, type: Int) {
        CynoroNetClient.getInstance().config().createApi(AppConfig2.companion.getSceneLinkageUrl(), AppConfig2.companion.getSceneLinkageUrl(), SceneApi::class.java)
            .getManualSceneList(s, type)
            .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<List<SceneBean?>?>?>(true) {

                override fun onError(e: String?) {
                    view.onSceneListLoaded(null)
                }

                override fun onSuccess(t: BaseResponse<List<SceneBean?>?>?) {
                    fragmentScope.launch {
                        view.onSceneListLoaded(t?.data)
                    }
                }
            })
    }

    /**
     * Nothing happens, and the listener is never called, when scene.id is null or cannot be
     * converted to Long. Codes passed to the listener: -1 on request error, 50000 before the
     * dialog, otherwise the server code or -4 when it is null.
     */
    override fun executeScene(scene: SceneBean, listener: Function2<List<ExeceSceneDetailsBean>?, Int, Unit>) {
        scene.id?.toLong()?.let {
            CynoroNetClient.getInstance().config()
                .createApi(AppConfig2.companion.getSceneLinkageUrl(), AppConfig2.companion.getSceneLinkageUrl(), SceneApi::class.java)
                .executeScene(it)
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CustomCommonObserver<BaseResponse<Long?>?>(false, true) {

                    override fun onError(e: String?) {
                        listener.invoke(null, -1)
                    }

                    override fun onSuccess(t: BaseResponse<Long?>?) {
                        if (BaseResponse.isSuccess(t?.code)) {
                            // Polling starts at index 0 with the record id taken from the response
                            // data.
                            findSceneExecuteDetail(scene, listener, 0, t?.data!!)
                        } else {
                            if (t?.code == 50000) {
                                // code 50000: show the server's message in a dialog
                                listener.invoke(null, 50000)
                                SceneHelper.companion.getInstance().showDeleteDialog(context!!, t?.message, scene, null)
                            } else {
                                // Any other failure code shows the server message as a toast, or
                                // an empty string when the message is null.
                                ToastUtils2.showShortText(context!!, t?.message ?: "")
                                listener.invoke(null, t?.code ?: -4)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Every successful round passes the current list with code 0, so the listener can fire several
     * times for one execution. A request error gives -2, and a non-success code gives -3.
     */
    private fun findSceneExecuteDetail(scene: SceneBean, listener: Function2<List<ExeceSceneDetailsBean>?, Int, Unit>, index: Int, recordId: Long) {
        // number of detail requests made so far; polling stops after 5
        var sum = index
        scene.id?.let {
            CynoroNetClient.getInstance().config()
                .createApi(AppConfig2.companion.getSceneLinkageUrl(), AppConfig2.companion.getSceneLinkageUrl(), SceneApi::class.java)
                .getSceneExecuteDetail(recordId)
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CustomCommonObserver<BaseResponse<ExeceSceneBean?>?>(true) {

                    override fun onError(e: String?) {
                        listener.invoke(null, -2)
                    }

                    override fun onSuccess(t: BaseResponse<ExeceSceneBean?>?) {
                        if (BaseResponse.isSuccess(t?.code)) {
                            fragmentScope.launch {
                                // noExeu is null when data or list is null, so the == false check
                                // below also stops polling in that case.
                                val noExeu = t?.data?.list?.none { detail -> (detail.status == 0) }
                                listener.invoke(t?.data?.list, 0)
                                // some details still have status 0: ask again after a delay
                                if (noExeu == false && sum < 5) {
                                    // The two-second delay suspends inside fragmentScope instead
                                    // of blocking the thread. Each new request starts only after
                                    // the previous response arrives.
                                    delay(2 * 1000)
                                    findSceneExecuteDetail(scene, listener, ++sum, recordId)
                                }
                            }
                        } else {
                            listener.invoke(null, -3)
                        }
                    }
                })
        }
    }
}
