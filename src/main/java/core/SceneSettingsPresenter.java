package core;

import app.core.BasePresenter;
import app.core.SceneApi;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.ToastUtils2;

/** Saves the scene that a scene panel runs. */
public final class SceneSettingsPresenter extends BasePresenter<SceneSettingsContract.IView> implements SceneSettingsContract.IPresenter {
    @Override
    public void saveRelationScene(String sceneId, String relationSceneId, String familyId) {
        String url = AppConfig2.companion.getSceneLinkageUrl();
        CynoroNetClient.getInstance().config().createApi(url, url, SceneApi.class)
                .updateRelationScene(sceneId, relationSceneId, familyId)
                .compose(getView().<BaseResponse<Object>>bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<Object>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(true, true) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            getView().onRelationSaved();
                        } else if (response != null && getContext() != null) {
                            ToastUtils2.Companion.showShortText(getContext(), response.getMessage() == null ? "" : response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }
}
