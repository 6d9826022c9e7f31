/*
 * addScene flips a scene's enabled flag and reports the outcome through its callback; renameScene
 * fetches a family's scene list for the view. Both bind to the view's lifecycle and pass through
 * defaultSigTransformer. The callback fires even when no view is attached, while the list reaches
 * only an attached view.
 */
package app.core;

import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.ToastUtils2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The automations of a family: loads their list and switches one on or off. */
public final class SceneSelectPresenter extends BasePresenter<SceneSelectContract.View2> implements SceneSelectContract.Presenter {

    private SceneApi api() {
        String url = AppConfig2.companion.getSceneLinkageUrl();
        return CynoroNetClient.getInstance().config().createApi(url, url, SceneApi.class);
    }

    /** Switches the scene on or off; changeResult gets the new state, or null when the cloud refused. */
    @Override
    public void addScene(@NonNull2 SceneBean scene, @NonNull2 Function1<? super Integer, kotlin.Unit> changeResult) {
        Long id = scene.getId();
        // Without an id nothing can be sent, so the callback hears null at once and no request is
        // made.
        if (id == null) {
            changeResult.invoke(null);
            return;
        }
        // Flips the flag: only a current ENABLE_1 becomes ENABLE_0; null or any other value
        // becomes ENABLE_1. Boxing ENABLE_1 first keeps a null getEnable() from throwing.
        int enable = Integer.valueOf(SceneBean.ENABLE_1).equals(scene.getEnable()) ? SceneBean.ENABLE_0 : SceneBean.ENABLE_1;
        api().updateSceneEnable(id, enable)
                .compose(getView().<BaseResponse<Object>>bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<Object>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(false, true) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            // Reports the state that was sent, not one read from the response.
                            changeResult.invoke(enable);
                        } else {
                            // A refused response is toasted only while a context exists; a null
                            // message shows as empty text.
                            if (response != null && getContext() != null) {
                                ToastUtils2.Companion.showShortText(getContext(), response.getMessage() == null ? "" : response.getMessage());
                            }
                            // Null tells the caller the switch did not happen, so it can keep its
                            // old state.
                            changeResult.invoke(null);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        changeResult.invoke(null);
                    }
                });
    }

    /** Loads the scenes of the family (name: the family id) of the given type (homeId: 2 automatic) into View2.showScenes. */
    @Override
    public void renameScene(@NonNull2 String name, int homeId) {
        api().getManualSceneList(name, homeId)
                .compose(getView().<BaseResponse<List<SceneBean>>>bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<List<SceneBean>>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<SceneBean>>>(true) {
                    @Override
                    public void onSuccess(BaseResponse<List<SceneBean>> response) {
                        if (isViewAttached()) {
                            // A null response reaches the view as a null list, the same signal as
                            // a failed request below.
                            getView().showScenes(response == null ? null : response.getData());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (isViewAttached()) {
                            getView().showScenes(null);
                        }
                    }
                });
    }
}
