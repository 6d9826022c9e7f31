/*
 * Presenter for a captcha-based login screen that turns view events into signed network calls and
 * reports outcomes back to the view. onCaptchaInit, checkCaptcha and onCaptchaResult each create
 * the UserApi client, bind the request to the view's lifecycle, apply the default signature
 * transformer and subscribe a dedicated observer that holds this presenter plus the target and
 * scene and later calls the view. onCaptchaError instead fetches the app config and opens a page
 * for one policy document. Every method reads the view or context inherited from BasePresenter, so
 * a view must be attached before any of them is called.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import app.model.ConfigJson;
import app.model.PolicyBundle;
import app.model.PrivacyPolicy;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.DeviceInfoUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.login.R;

public final class CaptchaLoginPresenter extends BasePresenter<CaptchaListeners.CaptchaResultListener> implements CaptchaListeners.CaptchaPresenter {

    @Override
    public void onCaptchaInit(@NotNullParam String target, int scene, @NotNullParam String captchaId, @NotNullParam String captchaCode, @NotNullParam String extra) {
        RuntimeChecks.checkNotNullParameter(target, StringDecoder.decode("", ""));
        RuntimeChecks.checkNotNullParameter(captchaId, StringDecoder.decode("", ""));
        RuntimeChecks.checkNotNullParameter(captchaCode, StringDecoder.decode("", ""));
        RuntimeChecks.checkNotNullParameter(extra, StringDecoder.decode("", ""));
        // captchaId, captchaCode and extra go only into the request; GetCaptchaObserver keeps
        // target and scene so the view can be told which target the captcha was requested for.
        CynoroNetClient.createApi(UserApi.class).requestCaptcha(target, scene, captchaId, captchaCode, extra)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new GetCaptchaObserver(this, target, scene));
    }

    @Override
    public void checkCaptcha(@NotNullParam String target, @NotNullParam String code, int scene) {
        RuntimeChecks.checkNotNullParameter(target, StringDecoder.decode("", ""));
        RuntimeChecks.checkNotNullParameter(code, StringDecoder.decode("", ""));
        // The observer receives the entered code in its target slot, so onCheckCaptchaSuccess is
        // later called with the code and the scene.
        CynoroNetClient.createApi(UserApi.class).checkCaptcha(target, code, scene).compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CheckCaptchaObserver(this, code, scene));
    }

    // Loads the app config and opens the page of the requested policy document.
    @Override
    public void onCaptchaError(@NotNullParam String policy) {
        RuntimeChecks.checkNotNullParameter(policy, StringDecoder.decode("", ""));
        // Loading is shown before the request and hidden in both observer callbacks.
        DiagnosticsLogger.INSTANCE.showLoading(getContext());
        Context context = getContext();
        RuntimeChecks.checkNotNull(context);
        String title;
        // Language is read once here and captured by the observer, so the URL carries the language
        // in effect when this method ran, not when the response arrives.
        final String language = DeviceInfoUtils.companion.getAppLanguage();
        // Picks the page title from the policy type; any value not matching the user agreement,
        // child privacy or third-party type, including the privacy policy type, gets the privacy
        // policy title.
        if (RuntimeChecks.areEqual(policy, PolicyTypes.INSTANCE.getUserAgreementType())) {
            title = context.getString(R.string.user_agreement);
        } else if (RuntimeChecks.areEqual(policy, PolicyTypes.INSTANCE.getChildPrivacyType())) {
            title = context.getString(R.string.login_str_child_privacy_statement);
        } else if (RuntimeChecks.areEqual(policy, PolicyTypes.INSTANCE.getThirdPartyType())) {
            title = context.getString(R.string.login_str_third_party_information_tips);
        } else {
            title = context.getString(R.string.privacy_policy);
        }
        RuntimeChecks.checkNotNull(title);
        // Effectively final copy so the anonymous observer below can capture the title.
        final String title2 = title;
        // Unlike the other three requests, this one is not composed with bindLifecycle.
        CynoroNetClient.createApi(UserApi.class).getAppConfig()
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CommonObserver<BaseResponse<PolicyBundle>>() {
                    @Override
                    public void onError(String msg) {
                        DiagnosticsLogger.INSTANCE.hideLoading();
                        ToastUtils2.Companion companion = ToastUtils2.Companion;
                        Context context2 = CaptchaLoginPresenter.this.getContext();
                        RuntimeChecks.checkNotNull(context2);
                        // A null error message is shown as an empty toast rather than passed on as
                        // null.
                        if (msg == null) {
                            msg = "";
                        }
                        companion.showShortMessage(context2, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PolicyBundle> policyBundleBaseResponse) {
                        DiagnosticsLogger.INSTANCE.hideLoading();
                        // Only a non-null response with code 0 opens a page; anything else falls
                        // through to the toast at the end.
                        if (policyBundleBaseResponse != null && policyBundleBaseResponse.getCode() == 0) {
                            String url;
                            // Each branch walks data, configJson and the matching policy entry,
                            // then appends the language as an extra query parameter; for example a
                            // URL ending in ?v=2 with language en becomes ?v=2&language=en.
                            if (RuntimeChecks.areEqual(policy, PolicyTypes.INSTANCE.getPrivacyPolicyType())) {
                                PolicyBundle data = policyBundleBaseResponse.getData();
                                ConfigJson configJson = data != null ? data.getConfigJson() : null;
                                PrivacyPolicy privacyPolicy = configJson != null ? configJson.getPrivacyPolicy() : null;
                                String url2 = privacyPolicy != null ? privacyPolicy.getUrl() : null;
                                url = url2 + "&language=" + language;
                            } else if (RuntimeChecks.areEqual(policy, PolicyTypes.INSTANCE.getChildPrivacyType())) {
                                PolicyBundle data2 = policyBundleBaseResponse.getData();
                                ConfigJson configJson2 = data2 != null ? data2.getConfigJson() : null;
                                PrivacyPolicy url3 = configJson2 != null ? configJson2.getChildPrivacyPolicy() : null;
                                String criterialUrl = url3 != null ? url3.getUrl() : null;
                                url = criterialUrl + "&language=" + language;
                            } else if (RuntimeChecks.areEqual(policy, PolicyTypes.INSTANCE.getThirdPartyType())) {
                                PolicyBundle data3 = policyBundleBaseResponse.getData();
                                ConfigJson configJson3 = data3 != null ? data3.getConfigJson() : null;
                                PrivacyPolicy url4 = configJson3 != null ? configJson3.getThirdAgreement() : null;
                                String criterialUrl2 = url4 != null ? url4.getUrl() : null;
                                url = criterialUrl2 + "&language=" + language;
                            } else {
                                PolicyBundle data4 = policyBundleBaseResponse.getData();
                                ConfigJson configJson4 = data4 != null ? data4.getConfigJson() : null;
                                PrivacyPolicy url5 = configJson4 != null ? configJson4.getUserAgreement() : null;
                                String criterialUrl3 = url5 != null ? url5.getUrl() : null;
                                url = criterialUrl3 + "&language=" + language;
                            }
                            ULog.d("url for policy" + policy + language + "-------" + url);
                            // The URL and title go into the bundle under two separate keys, and
                            // the bundle is handed to the router with the target route.
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""), url);
                            bundle.putString(StringDecoder.decode("", ""), title2);
                            ArouterHelper companion = ArouterHelper.Companion.getInstance();
                            Context context3 = CaptchaLoginPresenter.this.getContext();
                            companion.navigateWithBundle(context3, StringDecoder.decode("", ""), bundle);
                            return;
                        }
                        ToastUtils2.Companion companion2 = ToastUtils2.Companion;
                        // Uses the context captured when the method started, whereas onError reads
                        // the presenter's context again at callback time.
                        Context context4 = context;
                        // Falls back to an empty string when the response or its message is null.
                        String string = "";
                        if (policyBundleBaseResponse != null) {
                            String message = policyBundleBaseResponse.getMessage();
                            if (message != null) {
                                string = message;
                            }
                        }
                        companion2.showLongText(context4, string);
                    }
                });
    }

    @Override
    public void onCaptchaResult(@NotNullParam String target, int scene, @NotNullParam String code) {
        RuntimeChecks.checkNotNullParameter(target, StringDecoder.decode("", ""));
        RuntimeChecks.checkNotNullParameter(code, StringDecoder.decode("", ""));
        // Sends the code for the given target and scene; SendCaptchaObserver reports success
        // through the same view callback as onCaptchaInit.
        CynoroNetClient.createApi(UserApi.class).sendCaptcha(target, scene, code).compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new SendCaptchaObserver(this, target, scene));
    }
}
