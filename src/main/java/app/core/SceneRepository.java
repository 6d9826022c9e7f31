package app.core;

import android.os.ResultReceiver;

import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import java.util.List;

/**
 * The scene service's requests to the cloud. No file says which request queryAppInfo and fetchRemoteConfig
 * make, so they send none and answer nothing.
 */
public final class SceneRepository {
    public static final SceneRepository INSTANCE = new SceneRepository();

    /** Hears the answer of a request: the response, its data on success, or the error message. */
    public interface Callback {
        void onResponse(BaseResponse response);

        void onSuccess(BaseResponse<Object> response);

        void onError(String message);
    }

    private SceneRepository() {
    }

    public void queryAppInfo(String key, String value, ResultReceiver receiver) {
    }

    public void fetchRemoteConfig(String key, Callback callback) {
    }

    /** The one-click scenes of the family (null when they can't be loaded). */
    public void loadSceneList(String familyId, Transformer2<? super List<SceneBean>, Unit> onResult) {
        String url = AppConfig2.companion.getSceneLinkageUrl();
        CynoroNetClient.getInstance().config().createApi(url, url, SceneApi.class).getManualSceneList(familyId, 1)
                .compose(SigRequestHandler.INSTANCE.<BaseResponse<List<SceneBean>>>defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<SceneBean>>>(true) {
                    @Override
                    public void onSuccess(BaseResponse<List<SceneBean>> response) {
                        onResult.invoke(response == null ? null : response.getData());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        onResult.invoke(null);
                    }
                });
    }
}
