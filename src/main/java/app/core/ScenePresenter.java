/*
 * Reads a scene's panel settings into the view and writes new ones back. Each request builds its
 * own API client, binds to the view's lifecycle and passes through defaultSigTransformer. The
 * result reaches the view only while it is attached and the response code counts as success.
 */
package app.core;

import app.scene2.ScenePanel;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

/** Loads and saves the panel settings of a scene (name, icon, colour). */
public final class ScenePresenter extends BasePresenter<SceneEditContract.View> implements SceneEditContract.Presenter {

    /**
     * A new client is built on each call from the scene-linkage URL, which is passed as both
     * createApi URLs; nothing is cached.
     */
    private SceneApi api() {
        String url = AppConfig2.companion.getSceneLinkageUrl();
        return CynoroNetClient.getInstance().config().createApi(url, url, SceneApi.class);
    }

    @Override
    public void loadScene(@NonNull2 String sceneId, @NonNull2 String familyId) {
        api().getScenePanel(sceneId, familyId)
                .compose(getView().<BaseResponse<ScenePanel>>bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<ScenePanel>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<ScenePanel>>(true, true) {
                    @Override
                    public void onSuccess(BaseResponse<ScenePanel> response) {
                        // The answer comes later, so the view may be gone by then; a null response
                        // or a non-success code is dropped silently, as are errors below.
                        if (isViewAttached() && response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            getView().onScenePanelLoaded(response.getData());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

    @Override
    public void updateScene(@NonNull2 String familyId, @NonNull2 String sceneId, @NonNull2 String sceneName, int iconIndex, @NonNull2 String color) {
        // The icon index is sent as decimal text (7 becomes "7"), and sceneId goes before
        // familyId, the reverse of this method's parameter order.
        api().updateScenePanel(sceneId, familyId, sceneName, String.valueOf(iconIndex), color)
                .compose(getView().<BaseResponse<Object>>bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<Object>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(true, true) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (isViewAttached() && response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            // Echoes the values this call sent, since the response data is only an
                            // Object.
                            getView().onSceneUpdated(sceneId, familyId, sceneName, iconIndex, color);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }
}
