/*
 * Sends device-sharing requests to the server and routes the replies back to the bound view. Each
 * public method null-checks its required arguments, builds a HashMap request body, creates the
 * DeviceApi client, binds the call to the view's lifecycle, applies the default signing
 * transformer, and subscribes with a CustomCommonObserver. Replies are judged by
 * BaseResponse.isSuccess on the response code. A success updates the view or a callback, and a
 * failure shows the server message as a short toast. A transport error is logged under the class
 * name. getView() is dereferenced when each request is built, so a view must be attached before
 * any of these methods is called.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.arouter.bean.DeviceShareBean;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SharePresenter extends BasePresenter<DeviceShareContract.View2> implements DeviceShareContract.Presenter {

    /**
     * Log tag, the fully qualified class name, shared by every onError handler below.
     */
    private final String tag = SharePresenter.class.getName();

    /**
     * Asks the server to share deviceId. account, phone and email are each put into the body only
     * when non-null, so an absent contact is left out rather than sent as null, while deviceId is
     * always added. On a successful code the view's progress indicator is hidden; otherwise the
     * server message is toasted.
     */
    @Override
    public void shareDevice(@Nullable2 String account, @Nullable2 String phone, @Nullable2 String email, @NonNull2 String deviceId) {
        NullChecks.checkParameter(deviceId, OtaPaths.decode("", ""));
        HashMap<String, Object> objectHashMap = new HashMap<>();
        if (account != null) {
            objectHashMap.put(OtaPaths.decode("", ""), account);
        }

        if (phone != null) {
            objectHashMap.put(OtaPaths.decode("", ""), phone);
        }

        if (email != null) {
            objectHashMap.put(OtaPaths.decode("", ""), email);
        }

        objectHashMap.put(OtaPaths.decode("", ""), deviceId);
        // Lifecycle binding is composed first and the signing transformer second; the request runs
        // when subscribe is called.
        CynoroNetClient.createApi(DeviceApi.class).addShare(objectHashMap)
                .compose(this.getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(true, true) {

                    @Override
                    public void onError(String errorMsg) {

                        // Only logs the error; nothing on the view is changed in this handler.
                        Logger2 logger2 = Logger2.Logger;
                        String logTag = SharePresenter.this.tag;
                        NullChecks.checkValue(logTag, OtaPaths.decode("", ""));
                        logger2.error(logTag, "addShare errorMsg：" + errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {

                        // A null response passes a null code to isSuccess instead of dereferencing
                        // the response.
                        boolean showCode2 = BaseResponse.Companion.isSuccess(response != null ? (response.getCode()) : null);
                        if (showCode2) {

                            SharePresenter.this.getView().hideProgress();
                        } else {
                            ToastUtils2.Companion companion = ToastUtils2.Companion;

                            Context context = SharePresenter.this.getContext();
                            NullChecks.checkNotNull(context);
                            // The toast text falls back to an empty string when either the
                            // response or its message is null.
                            String message;
                            if (response != null) {
                                String responseMessage = response.getMessage();
                                if (responseMessage != null) {
                                    message = responseMessage;
                                } else {
                                    message = "";
                                }
                            } else {
                                message = "";
                            }

                            companion.showShortText(context, message);
                        }
                    }

                });
    }

    /**
     * 请求邀请码
     */
    @Override
    public void changePrivacy(@NonNull2 String status) {
        // Sends status as the only field of the request. On a successful code the view receives
        // the string stored under one key of the returned data map. If the map is null or lacks
        // that key, nothing is shown. A failure code toasts the server message.
        NullChecks.checkParameter(status, OtaPaths.decode("", ""));
        Map<String, Object> requestListShare = new HashMap<String, Object>();
        requestListShare.put(OtaPaths.decode("", ""), status);

        CynoroNetClient.createApi(DeviceApi.class)
                .generateShareInviteCode(requestListShare)
                .compose(this.getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Map<String, String>>>(true, true) {

                    @Override
                    public void onError(String errorMsg) {
                        Logger2 logger2 = Logger2.Logger;
                        String logTag = SharePresenter.this.tag;
                        NullChecks.checkValue(logTag, OtaPaths.decode("", ""));
                        logger2.error(logTag, "generateDeviceShareInviteCode errorMsg：" + errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        boolean showCode3 = BaseResponse.Companion.isSuccess(response != null ? (response.getCode()) : null);
                        if (showCode3) {
                            if (response != null) {
                                Map<String, String> data = response.getData();
                                if (data != null) {
                                    if (data.containsKey(OtaPaths.decode("", ""))) {
                                        // The value passed to showMessage can still be null if the
                                        // map stores null under that key.
                                        SharePresenter.this.getView().showMessage(response != null ? (response.getData()) != null ? (response.getData().get(OtaPaths.decode("", "")))
                                                : null : null);
                                    }
                                }
                            }
                        } else {
                            ToastUtils2.Companion companion = ToastUtils2.Companion;

                            Context context = SharePresenter.this.getContext();
                            NullChecks.checkNotNull(context);
                            String message;
                            if (response != null) {
                                String responseMessage = response.getMessage();
                                if (responseMessage != null) {
                                    message = responseMessage;
                                } else {
                                    message = "";
                                }
                            } else {
                                message = "";
                            }

                            companion.showShortText(context, message);
                        }
                    }

                });
    }

    /**
     * 成员列表
     */
    @Override
    public void fetchShares(@NonNull2 String deviceId, @NonNull2 String shareType, @NonNull2 Transformer2<? super List<DeviceShareBean>, Unit> callback) {
        // Requests the members for deviceId and shareType and reports them through callback rather
        // than the view. Each path calls callback once. A transport error passes null. A
        // successful code with data passes the server list. A successful code without data, or a
        // failure code, passes a fresh empty ArrayList, so callers can tell an error (null) from
        // an empty result.
        NullChecks.checkParameter(deviceId, OtaPaths.decode("", ""));
        NullChecks.checkParameter(shareType, OtaPaths.decode("", ""));
        NullChecks.checkParameter(callback, OtaPaths.decode("", ""));
        HashMap<String, Object> requestListShare = new HashMap<String, Object>();
        requestListShare.put(OtaPaths.decode("", ""), deviceId);
        requestListShare.put(OtaPaths.decode("", ""), shareType);
        CynoroNetClient.createApi(DeviceApi.class)
                .listShareUsers(requestListShare)
                .compose(this.getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<DeviceShareBean>>>(true, true) {

                    @Override
                    public void onError(String errorMsg) {
                        Logger2 logger2 = Logger2.Logger;
                        String logTag = SharePresenter.this.tag;
                        NullChecks.checkValue(logTag, OtaPaths.decode("", ""));
                        logger2.error(logTag, "addShare errorMsg：" + errorMsg);
                        callback.invoke(null);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DeviceShareBean>> response) {
                        Logger2 logger2 = Logger2.Logger;
                        String logTag = SharePresenter.this.tag;
                        NullChecks.checkValue(logTag, OtaPaths.decode("", ""));
                        logger2.error(logTag, "");
                        if (BaseResponse.Companion.isSuccess(response != null ? (response.getCode()) : null)) {
                            List<DeviceShareBean> result;
                            if (response != null) {
                                List<DeviceShareBean> data = response.getData();
                                if (data != null) {
                                    result = data;
                                    callback.invoke(result);
                                    // The return skips the empty-list fallback below, so callback
                                    // is not invoked a second time.
                                    return;
                                }
                            }

                            // Reached on a successful code when the response or its data is null.
                            result = new ArrayList<>();
                            callback.invoke(result);
                        } else {
                            List<DeviceShareBean> emptyList = new ArrayList<>();
                            callback.invoke(emptyList);
                        }
                    }
                });
    }

    /**
     * 移除成员
     */
    @Override
    public void removeShare(@NonNull2 String shareId) {
        // Sends shareId as the only request field. Replies are handled as in shareDevice: a
        // successful code hides progress, any other code toasts the server message, and transport
        // errors are only logged.
        NullChecks.checkParameter(shareId, OtaPaths.decode("", ""));
        Map<String, Object> requestListShare = new HashMap<String, Object>();
        requestListShare.put(OtaPaths.decode("", ""), shareId);

        CynoroNetClient.createApi(DeviceApi.class)
                .removeShare(requestListShare)
                .compose(this.getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(true, true) {

                    @Override
                    public void onError(String errorMsg) {
                        Logger2 logger2 = Logger2.Logger;
                        String logTag = SharePresenter.this.tag;
                        NullChecks.checkValue(logTag, OtaPaths.decode("", ""));
                        logger2.error(logTag, "removeShare errorMsg：" + errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        boolean success = BaseResponse.Companion.isSuccess(response != null ? (response.getCode()) : null);
                        if (success) {
                            SharePresenter presenter = SharePresenter.this;
                            presenter.getView().hideProgress();
                        } else {
                            ToastUtils2.Companion companion = ToastUtils2.Companion;

                            Context context = SharePresenter.this.getContext();
                            NullChecks.checkNotNull(context);
                            String message;
                            if (response != null) {
                                String responseMessage = response.getMessage();
                                if (responseMessage != null) {
                                    message = responseMessage;
                                } else {
                                    message = "";
                                }
                            } else {
                                message = "";
                            }

                            companion.showShortText(context, message);
                        }
                    }
                });
    }

}
