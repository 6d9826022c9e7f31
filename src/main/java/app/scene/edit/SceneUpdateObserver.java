/*
 * Handles the save-scene response for LightSceneActivity. A response code of 0 posts two events
 * chosen by the activity's source type and closes the screen. Any other code, and a null response,
 * shows the response message as a long toast and leaves the screen open.
 */
package app.scene.edit;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.ToastUtils2;

import app.core.RefreshListEvent;
import app.core.EventBus;
import app.core.SceneListEvent;
import app.core.SceneRefreshEvent;

public final class SceneUpdateObserver extends CustomCommonObserver<BaseResponse<Object>> {
    private final LightSceneActivity activity;

    public SceneUpdateObserver(LightSceneActivity activity) {
        super(true, true);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if (response != null && response.getCode() == 0) {
            // Source type 1 posts RefreshListEvent, and any other value posts SceneListEvent.
            // SceneRefreshEvent follows in both cases.
            if (LightSceneActivity.getSourceType(this.activity) == 1) {
                EventBus.getDefault().post(new RefreshListEvent());
                EventBus.getDefault().post(new SceneRefreshEvent());
            } else {
                EventBus.getDefault().post(new SceneListEvent());
                EventBus.getDefault().post(new SceneRefreshEvent());
            }
            activity.finish();
        } else {
            String message;
            // A null response or a null message makes the toast show empty text.
            if (response == null || (message = response.getMessage()) == null) {
                message = "";
            }
            ToastUtils2.Companion.showLongText(activity, message);
        }
    }

    @Override
    public void onError(String message) {
    }
}
