package app.core;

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
        AppUpdateInfo updateInfo = response == null ? null : response.getData();
        if (updateInfo == null) {
            String responsesPayload = TPUtils.getOrDefaultFromDefault(MainApplication.Companion.getInstance(),
                    AppPaths4.resolve("", ""), "");
            if (responsesPayload.length() > 0) {
                PushPayload res = (PushPayload) GsonUtils.getArrayList(responsesPayload, new ResponseListToken().getType());
                if (res.containsKey(AppPaths4.resolve("", "")) && res.getValue(
                        AppPaths4.resolve("", "")).getAsInt() != 0) {
                    res.putInt(AppPaths4.resolve("", ""), 0);
                    TPUtils.setObjectInDefault(MainApplication.Companion.getInstance(), AppPaths4.resolve("",
                            ""), res.toString());
                    Object object =
                            ArouterHelper.Companion.getInstance().navigateToObject(MainApplication.Companion.getInstance(), AppPaths4.resolve("",
                            ""));
                    if (object instanceof ICynoRoService) {
                        ICynoRoService service = (ICynoRoService) object;
                        service.setUpdateInfo(null);
                    }
                    EventDispatcher.getDefault().post(new UpdateEvent(null));
                }
            }
        }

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
