/*
 * Handles the upgrade-check response. Without data, it resets a nonzero flag in the stored JSON
 * record to 0 and tells the routed ICynoRoService and event listeners about a null update. With
 * data, it passes the info to handleAppUpdateInfo2 as an automatic check, so the daily limit
 * applies to optional updates. Errors are only logged.
 */
package app.core;

import com.google.gson.JsonObject;

import clza.MainApplication;

import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseResponse;

public final class UpdateInfoObserver extends CommonObserver<BaseResponse<AppUpdateInfo>> {
    @Override
    public void onSuccess(BaseResponse<AppUpdateInfo> response) {
        // A null response is handled the same as a response without data.
        AppUpdateInfo updateInfo = response == null ? null : response.getData();
        if (updateInfo == null) {
            String responsesPayload = TPUtils.getOrDefaultFromDefault(MainApplication.getInstance(),
                    AppPaths4.resolve("", ""), "");
            if (responsesPayload.length() > 0) {
                JsonObject res = (JsonObject) GsonUtils.getArrayList(responsesPayload, new ResponseListToken().getType());
                // Listeners are notified only on a change. Example: the stored flag is 1, so it
                // becomes 0 and listeners get null; the next empty response sees 0 and does
                // nothing.
                if (res.has(AppPaths4.resolve("", "")) && res.get(
                        AppPaths4.resolve("", "")).getAsInt() != 0) {
                    res.addProperty(AppPaths4.resolve("", ""), 0);
                    TPUtils.setObjectInDefault(MainApplication.getInstance(), AppPaths4.resolve("",
                            ""), res.toString());
                    Object object =
                            ArouterHelper.Companion.getInstance().navigateToObject(MainApplication.getInstance(), AppPaths4.resolve("",
                            ""));
                    if (object instanceof ICynoRoService) {
                        ICynoRoService service = (ICynoRoService) object;
                        service.showUpdateDialog(null);
                    }
                    EventDispatcher.getDefault().post(new UpdateEvent(null));
                }
            }
        }

        // manualCheck false marks this as an automatic check.
        if (response != null && response.getData() != null) {
            ULog.d("" + GsonUtils.formatString(response.getData()));
            AppUpdateManager.instance.handleAppUpdateInfo2(response.getData(), false);
        }

    }

    @Override
    public void onError(String message) {
        ULog.e("" + message);
    }
}
