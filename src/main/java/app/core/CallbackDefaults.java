package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;

/** The default body of SceneRepository.Callback.onResponse: it does nothing. */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    public static void onResponse(SceneRepository.Callback callback, BaseResponse response) {
    }
}
