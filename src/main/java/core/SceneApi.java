package core;

import app.scene2.SceneConfig;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import java.util.List;

/** Calls on the scene linkage service (app.core.SceneApi) that answer to a callback. */
public final class SceneApi {
    public static final Companion Companion = new Companion();

    private SceneApi() {
    }

    public interface Callback {
        void onSuccess(BaseResponse<List<SceneConfig>> response);

        void onFailure(BaseResponse response);

        void onError(String msg);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The one-click scenes (type 1) of the family. */
        public void getManualScenes(String familyId, Callback callback) {
            String url = AppConfig2.companion.getSceneLinkageUrl();
            CynoroNetClient.getInstance().config().createApi(url, url, app.core.SceneApi.class)
                    .getSceneConfigList(familyId, 1)
                    .compose(SigRequestHandler.INSTANCE.<BaseResponse<List<SceneConfig>>>defaultSigTransformer())
                    .subscribe(new CustomCommonObserver<BaseResponse<List<SceneConfig>>>(false, false) {
                        @Override
                        public void onSuccess(BaseResponse<List<SceneConfig>> response) {
                            if (response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                                callback.onSuccess(response);
                            } else {
                                callback.onFailure(response);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            callback.onError(errorMsg);
                        }
                    });
        }
    }
}
