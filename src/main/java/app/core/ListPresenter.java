/*
 * Loads the share groups other families have shared with this user and hands them to the view.
 * loadData() shows loading, sends the request with an empty parameter map, binds it to the view's
 * lifecycle and passes the result to onSharesLoaded or onLoadFailed.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import core.ReceivedShareContract;
import raltetia.DeviceShareGroup;

/** Loads the list of device share groups received from other families. */
public final class ListPresenter extends BasePresenter<ReceivedShareContract.ShareView> implements ReceivedShareContract.SharePresenter {

    @Override
    public void loadData() {
        getView().showLoading();
        CynoroNetClient.createApi(DeviceApi.class)
                .listDeviceShareGroups(new HashMap<>())
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(true, true) {
                    @Override
                    public void onError(String errorMsg) {
                        // The view may have detached while the request was running, so it is
                        // checked before each callback.
                        if (isViewAttached()) {
                            getView().onLoadFailed(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A missing response and a non-success code are both reported as failure;
                        // a missing response gives a null message.
                        if (response == null || !BaseResponse.Companion.isSuccess(response.getCode())) {
                            getView().onLoadFailed(response != null ? response.getMessage() : null);
                            return;
                        }
                        // The data arrives typed only as Object. It is written back to JSON and
                        // read again with a TypeToken to get a typed list of DeviceShareGroup.
                        Gson gson = new Gson();
                        List<DeviceShareGroup> groups = gson.fromJson(gson.toJson(response.getData()),
                                new TypeToken<List<DeviceShareGroup>>() { }.getType());
                        getView().onSharesLoaded(groups);
                    }
                });
    }
}
