/*
 * Sends the account authorization requests for the view held by BasePresenter. Each method creates
 * an AuthApi, builds an Observable, binds it to the view's lifecycle, adds the shared signature
 * transformer and subscribes an observer that reports back to the view. requestAuthCode either
 * routes to another page, sends a code back to the redirect address, hands a link to the view, or
 * shows the server's message; fetchUserInfo reports through BindingObserver, and bindAccount
 * reports the response code through onGrantResult. The observers call getView() and getContext()
 * when a response arrives, and a null context throws at the checkNotNull calls.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.alexa.constants.ServiceChannelType;

import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Observable;

import ixlafen.AccountManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * app端供第三方语音助手授权接口
 */
public final class VoiceAuthPresenter extends BasePresenter<AuthContract.View2> implements AuthContract.Presenter {

    @Override
    public void requestAuthCode(@Nullable String userNumber, @Nullable String code, @Nullable String redirectUrl, @Nullable String outlet, @Nullable String state, final int type) {
        // A null argument is sent as an empty string, so each of the five keys is always present
        // in the map.
        HashMap params = new HashMap<>();
        params.put(AlexaPaths.decode("", ""), userNumber == null ? "" : userNumber);
        params.put(AlexaPaths.decode("", ""), code == null ? "" : code);
        params.put(AlexaPaths.decode("", ""), redirectUrl == null ? "" : redirectUrl);
        params.put(AlexaPaths.decode("", ""), outlet == null ? "" : outlet);
        params.put(AlexaPaths.decode("", ""), state == null ? "" : state);
        final AuthApi authApi = CynoroNetClient.createApi(AuthApi.class);
        Observable observable;
        // The channel type picks the endpoint: one type uses the API's map-based call, and every
        // other type sends the same map to the /voice/auth/app/code path under
        // AppConfig2.getAltA().
        if (type == ServiceChannelType.ALEXA.getType()) {
            observable = authApi.requestByMap(params);
        } else {
            observable = authApi.requestByUrl(AppConfig2.getAltA() + "/voice/auth/app/code", params);
        }
        LifecycleTransformer lifecycleTransformer = getView().bindLifecycle();
        // If the view gives no transformer this throws, and the request is never subscribed.
        Intrinsics.checkNotNull(lifecycleTransformer);
        // The lifecycle binding lets the stream end together with the view, and the signature
        // transformer is applied after it; subscribing below starts the request.
        observable = observable
                .compose(lifecycleTransformer)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer());
        observable.subscribe(new CustomCommonObserver<BaseResponse<Object>>(null, null, 3, null) {
            @Override
            public void onError(String message) {
                // Any failure reports -1 to the view; the message itself is dropped.
                VoiceAuthPresenter.this.getView().onGrantResult(-1);
            }


            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                ULog.d("");
                // Any exception below, such as data that is not valid JSON or a missing key for
                // jsonObject.get, is caught and only printed, so the view gets no result.
                try {
                    // Code 34: route to another page, passing the auth parameters along
                    if (baseResponse != null && baseResponse.getCode() == 34) {
                        ULog.d(AlexaPaths.decode("", ""));
                        // The bundle carries the original arguments, which may be null, unlike the
                        // request map, where nulls were replaced by empty strings.
                        Bundle bundle = new Bundle();
                        bundle.putString(AlexaPaths.decode("", ""), userNumber);
                        bundle.putString(AlexaPaths.decode("", ""), code);
                        bundle.putString(AlexaPaths.decode("", ""), redirectUrl);
                        bundle.putString(AlexaPaths.decode("", ""), outlet);
                        bundle.putString(AlexaPaths.decode("", ""), state);
                        ArouterHelper.Companion.getInstance().navigateWithBundle(VoiceAuthPresenter.this.getContext(), AlexaPaths.decode("", ""), bundle);
                        return;
                    }
                    if (baseResponse != null && baseResponse.getCode() == 0) {
                        if (type == ServiceChannelType.GOOGLE_HOME.getType()) {
                            // String.valueOf turns null data into the text "null", which is not a
                            // JSON object, so parsing throws and the catch takes over.
                            JSONObject jsonObject = new JSONObject(String.valueOf(baseResponse.getData()));
                            // When the key is absent nothing is sent to the view, but the activity
                            // is still finished below.
                            if (jsonObject.has(AlexaPaths.decode("", ""))) {
                                String getUrl = jsonObject.getString(AlexaPaths.decode("", ""));
                                AuthContract.View2 view = VoiceAuthPresenter.this.getView();
                                Intrinsics.checkNotNull(getUrl);
                                view.onAccountLinked(getUrl, true);
                            }
                        } else {
                            JSONObject jsonObject = new JSONObject(String.valueOf(baseResponse.getData()));
                            Object time = jsonObject.get(AlexaPaths.decode("", ""));
                            AccountManager.Companion loginHelperCompanion = AccountManager.Companion;
                            Context context = VoiceAuthPresenter.this.getContext();
                            Intrinsics.checkNotNull(context);
                            // For example, a value of 123 and state s1 give redirectUrl +
                            // "?code=123&state=s1"; the parts are not URL-encoded, and a null
                            // state becomes the text null.
                            loginHelperCompanion.openUrl(redirectUrl + "?code=" + time + "&state=" + state, context);
                        }

                        Context context = VoiceAuthPresenter.this.getContext();
                        // Both code-0 paths end by finishing the host; a context that is not an
                        // Activity makes the cast throw ClassCastException, which the catch
                        // absorbs.
                        Intrinsics.checkNotNull(context, AlexaPaths.decode("", ""));
                        ((Activity) context).finish();
                    } else {
                        // Any code other than 0 or 34 shows the server's message as a long toast,
                        // or an empty text when there is no message.
                        Context context = VoiceAuthPresenter.this.getContext();
                        Intrinsics.checkNotNull(context);
                        ToastUtils2.Companion.showLongText(context, (baseResponse == null) ? "" : (baseResponse.getMessage() == null) ? "" : baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void fetchUserInfo(@NonNull String token) {
        Intrinsics.checkNotNullParameter(token, AlexaPaths.decode("", ""));
        AccountManager loginHelper = AccountManager.Companion.getInstance();
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // A missing stored user throws at the next check, while a missing id is sent as an empty
        // string together with the token.
        UserInfo userInfo = loginHelper.loadUserInfo(context);
        Intrinsics.checkNotNull(userInfo);
        String userId = userInfo.getId();
        if (userId == null) {
            userId = "";
        }
        AuthApi authApi = CynoroNetClient.createApi(AuthApi.class);
        Observable observable = authApi.loadUserInfo(token, userId);
        LifecycleTransformer lifecycleTransformer = getView().bindLifecycle();
        Intrinsics.checkNotNull(lifecycleTransformer);
        observable
                .compose(lifecycleTransformer)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new BindingObserver(this));
    }

    @Override
    public void bindAccount(@NonNull String userId, @NonNull String sToken) {
        // Both arguments must be non-null; checkNotNullParameter throws before any request is
        // built.
        Intrinsics.checkNotNullParameter(userId, AlexaPaths.decode("", ""));
        Intrinsics.checkNotNullParameter(sToken, AlexaPaths.decode("", ""));

        AuthApi authApi = CynoroNetClient.createApi(AuthApi.class);
        Observable observable = authApi.bind(userId, sToken);
        LifecycleTransformer lifecycleTransformer = getView().bindLifecycle();
        Intrinsics.checkNotNull(lifecycleTransformer);
        observable
                .compose(lifecycleTransformer)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(null, null, 3, null) {
                    @Override
                    public void onError(String message) {
                        ULog.d("");
                        // A failure gives the view -1, the same value requestAuthCode reports on
                        // error.
                        VoiceAuthPresenter.this.getView().onGrantResult(-1);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        ULog.d("");
                        AuthContract.View2 view = VoiceAuthPresenter.this.getView();
                        Integer responseCode = baseResponse != null ? baseResponse.getCode() : null;
                        // A null response, or a null code, throws here instead of reaching the
                        // view.
                        Intrinsics.checkNotNull(responseCode);
                        view.onGrantResult(responseCode);
                    }
                });
    }

}
