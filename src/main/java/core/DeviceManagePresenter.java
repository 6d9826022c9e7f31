/*
 * Sends two family device requests and reports back to the view. removeDevices deletes the given
 * device ids of a family and, on success, tells the view which ids went. renameDevice posts a
 * family key with an id list string through ApiService. Both requests are bound to the view's
 * lifecycle and pass through the signature transformer, and any error text goes to showError.
 */
package core;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import app.core.ApiService;
import app.core.BasePresenter;
import app.core.CollectionUtils;
import app.core.DeviceApi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Removes the ticked devices of a family in the cloud, and saves the order of the devices left. */
public final class DeviceManagePresenter extends BasePresenter<DeviceManageContract.View> implements DeviceManageContract.Presenter {

    @Override
    public void removeDevices(String deviceKey, List<String> deviceIds) {
        // A LinkedHashMap keeps familyId before id in the request parameters.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("familyId", deviceKey);
        // The ids go as one string with "," as the separator, so a list of a and b is sent as a,b.
        params.put("id", CollectionUtils.joinToString(deviceIds, ",", null, null, 0, null, null, 62, null));
        CynoroNetClient.createApi(DeviceApi.class).deleteDevice(params)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(Boolean.TRUE) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The view receives the same deviceIds list it asked to delete; the
                        // response body is not read.
                        getView().onDeleteDeviceList(deviceIds);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void renameDevice(String deviceKey, String idList, boolean b) {
        // getView() is read when the call is built, so the view must be attached by then.
        CynoroNetClient.createApi(ApiService.class).postIdList(deviceKey, idList)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(Boolean.TRUE) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
