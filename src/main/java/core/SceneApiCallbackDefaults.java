package core;

import cn.com.cynoro.tool.component.base.BaseResponse;

/** What a SceneApi.Callback does by default: a refused call is reported as an error with the cloud's message. */
public final class SceneApiCallbackDefaults {
    private SceneApiCallbackDefaults() {
    }

    public static void onFailure(SceneApi.Callback callback, BaseResponse<?> response) {
        callback.onError(response == null ? null : response.getMessage());
    }
}
