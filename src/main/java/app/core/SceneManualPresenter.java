/*
 * Presenter of the manual scene page. loadScenes fetches the family's type-1 scene configs, and
 * runAction reports a run of one scene, both through a SceneApi built for the scene linkage URL.
 * Each request is bound to the view's lifecycle and passed through the shared sig transformer
 * before it is subscribed. A reply counts only when it is non-null and its code passes
 * BaseResponse's success check. Success and failure go to separate view callbacks, and nothing is
 * delivered once the view has detached.
 */
package app.core;

import app.scene2.SceneConfig;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import java.util.List;

/** Loads the one-click scenes of a family and runs one of them. */
public final class SceneManualPresenter extends BasePresenter<SceneManualContract.View> implements SceneManualContract.Presenter {

    /**
     * A new SceneApi is requested from the client on every call, with the scene linkage URL given
     * as both URL arguments.
     */
    private SceneApi api() {
        String url = AppConfig2.companion.getSceneLinkageUrl();
        return CynoroNetClient.getInstance().config().createApi(url, url, SceneApi.class);
    }

    @Override
    public void loadScenes(@NonNull2 String familyId) {
        // Type 1 asks for the one-click scenes the manual page shows.
        api().getSceneConfigList(familyId, 1)
                .compose(getView().<BaseResponse<List<SceneConfig>>>bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<List<SceneConfig>>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<SceneConfig>>>(true) {
                    @Override
                    public void onSuccess(BaseResponse<List<SceneConfig>> response) {
                        // The reply can arrive after the page has gone, so its result is dropped
                        // when no view is attached.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            getView().onListLoaded(response.getData());
                        } else {
                            // A null response still reaches onLoadError, with a null message.
                            getView().onLoadError(response == null ? null : response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (isViewAttached()) {
                            getView().onLoadError(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void runAction(@NonNull2 String sceneId) {
        long id;
        // A non-numeric id fails before any request is made; for example "abc" gives
        // onActionFailed("abc", null).
        try {
            id = Long.parseLong(sceneId);
        } catch (NumberFormatException e) {
            getView().onActionFailed(sceneId, null);
            return;
        }
        api().executeScene(id)
                .compose(getView().<BaseResponse<Long>>bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<Long>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Long>>(false, true) {
                    @Override
                    public void onSuccess(BaseResponse<Long> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            // The view gets back the id string it passed in, not the Long carried
                            // in the reply.
                            getView().scheduleSuccess(sceneId);
                        } else {
                            getView().onActionFailed(sceneId, response == null ? null : response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (isViewAttached()) {
                            // Network or transformer errors go to the same failure callback as a
                            // failed reply code.
                            getView().onActionFailed(sceneId, errorMsg);
                        }
                    }
                });
    }
}
