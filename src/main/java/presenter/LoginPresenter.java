/*
 * Presenter of the login page. Each request builds a body and sends it through UserApi with the
 * signature transformer, then reports the result to the view while the view is attached. Password,
 * WeChat-code and Google logins all go through login, which stores the returned user via
 * AccountManager only when a non-empty token comes back. Registration and password reset share one
 * call, chosen by action type, and policy pages are opened from the app config. The country handed
 * over by showCountry or showCountryInfo is kept and added to account-based bodies.
 */
package presenter;

import android.content.Context;

import android.os.Bundle;

import account.AccountActionType;

import app.core.ArouterHelper;
import app.core.BasePresenter;
import app.core.LoginContract;
import app.core.PolicyTypes;
import app.core.StringDecoder;
import app.core.UserApi;
import app.model.ConfigJson;
import app.model.KeyPair2;
import app.model.PolicyBundle;
import app.model.PrivacyPolicy;

import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.callback.CountryInfo;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.DeviceInfoUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import ixlafen.AccountManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the user in (password, WeChat code or Google account), registers an account or sets a new password,
 * and keeps the signed-in user (with its token) through AccountManager.
 */
public final class LoginPresenter extends BasePresenter<LoginContract.LoginCallback> implements LoginContract.LoginView {

    /**
     * The last country handed over by the page. While it is null, account bodies carry no country
     * or nation code.
     */
    private CountryInfo countryInfo;

    public void setCountryInfo(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }

    @Override
    public void showCountry(CountryInfo countryInfo) {
        setCountryInfo(countryInfo);
    }

    @Override
    public void showCountryInfo(String type, String uid, CountryInfo countryInfo) {
        // type and uid are not used; only the country is kept.
        setCountryInfo(countryInfo);
    }

    /** Asks for the public key that the password is encrypted with. */
    @Override
    public void showLoading2() {
        // The key is fetched before a password login so the page can encrypt the password with it.
        CynoroNetClient.createApi(UserApi.class).getPwdLoginPublicKey()
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new LoginObserver<BaseResponse<KeyPair2>>() {
                    @Override
                    public void onSuccess(BaseResponse<KeyPair2> response) {
                        if (isViewAttached()) {
                            // A failing code or a null response is reported as a null key, not
                            // through onLoginFailed. Transport errors go to LoginObserver.onError
                            // instead.
                            getView().getPwdLoginPublicKeySuccess(response != null && BaseResponse.Companion.isSuccess(response.getCode()) ? response.getData() : null);
                        }
                    }
                });
    }

    /** Password login: account, the password encrypted with the key of keyParam, and the login type. */
    @Override
    public void showThirdPartyLogin(String account, String password, String loginType, String keyParam) {
        Map<String, Object> body = accountBody(account);
        body.put("password", password);
        body.put("loginType", loginType);
        body.put("keyParam", keyParam);
        login(body);
    }

    /** Login with the code that WeChat hands back. */
    @Override
    public void showVerifyCode(String countryCode, String loginType, String code) {
        // The country code here comes from the argument, not from countryInfo, and no account
        // field is sent.
        Map<String, Object> body = new HashMap<>();
        body.put("countryCode", countryCode);
        body.put("loginType", loginType);
        body.put("code", code);
        login(body);
    }

    /** Login with a Google account. */
    @Override
    public void showGoogleLogin(String loginType, String countryCode, GoogleSignInAccount google) {
        Map<String, Object> body = new HashMap<>();
        body.put("countryCode", countryCode);
        body.put("loginType", loginType);
        // A null account still sends the request, with a null code.
        body.put("code", google != null ? google.getIdToken() : null);
        login(body);
    }

    /** Registers the account (or sets its new password) with the verification code, then reports it to the page. */
    @Override
    public void showFullRegistration(String account, String password, String verifyCode, int actionType, String countryCode, String loginType, String keyParam) {
        Map<String, Object> body = accountBody(account);
        body.put("password", password);
        body.put("code", verifyCode);
        body.put("countryCode", countryCode);
        body.put("loginType", loginType);
        body.put("keyParam", keyParam);
        // The action type picks the endpoint: the ForgetPwd type calls resetPassword, and any
        // other value calls register, both with the same body.
        UserApi api = CynoroNetClient.createApi(UserApi.class);
        (actionType == AccountActionType.ForgetPwd.getType() ? api.resetPassword(body) : api.register(body))
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<UserInfo>>(false, true) {
                    // Reports the message through onLoginFailed like the login calls do, but does
                    // not call dismissLoading.
                    @Override
                    public void onError(String msg) {
                        if (isViewAttached()) {
                            getView().onLoginFailed(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            // The page gets the entered account and password back. The UserInfo in
                            // the response is not stored here.
                            getView().onRegisterSuccess(account, password);
                        } else {
                            getView().onLoginFailed(response != null ? response.getMessage() : null);
                        }
                    }
                });
    }

    /** Opens the policy document of the given type. */
    @Override
    public void showError(String policyType) {
        // The language is read once, when the request starts, and later appended to the policy
        // URL.
        String language = DeviceInfoUtils.companion.getAppLanguage();
        // This chain has no lifecycle binding, so the answer can arrive after the page is gone.
        // That is why both handlers check isViewAttached.
        CynoroNetClient.createApi(UserApi.class).getAppConfig()
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<PolicyBundle>>(false, false) {
                    @Override
                    public void onError(String msg) {
                        if (isViewAttached()) {
                            getView().onMessage(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<PolicyBundle> response) {
                        ConfigJson config = response != null && response.getData() != null ? response.getData().getConfigJson() : null;
                        // A missing config or a detached view ends the request quietly, with
                        // nothing shown.
                        if (config == null || !isViewAttached()) {
                            return;
                        }
                        // Unknown types fall through to the privacy policy. equals is called on
                        // the constants, so a null policyType is allowed and also ends on the
                        // privacy policy.
                        PrivacyPolicy policy = PolicyTypes.INSTANCE.getUserAgreementType().equals(policyType) ? config.getUserAgreement()
                                : PolicyTypes.INSTANCE.getChildPrivacyType().equals(policyType) ? config.getChildPrivacyPolicy()
                                : PolicyTypes.INSTANCE.getThirdPartyType().equals(policyType) ? config.getThirdAgreement()
                                : config.getPrivacyPolicy();
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode("", ""), (policy != null ? policy.getUrl() : null) + "&language=" + language);
                        ArouterHelper.Companion.getInstance().navigateWithBundle(getContext(), StringDecoder.decode("", ""), bundle);
                    }
                });
    }

    @Override
    public void showMessage(String title, String message) {
        getView().onMessageWithTitle(title, message);
    }

    @Override
    public void showCaptchaLogin(String clientId, String account, String ts) {
        // Only the account text is shown; clientId and ts are not used.
        getView().onMessage(account);
    }

    /** The phone number or mail address, under the field the cloud knows it by. */
    private Map<String, Object> accountBody(String account) {
        Map<String, Object> body = new HashMap<>();
        // Any "@" makes the account an email. Anything else, null included, goes under mobile.
        body.put(account != null && account.contains("@") ? "email" : "mobile", account);
        if (countryInfo != null) {
            body.put("countryCode", countryInfo.getCode());
            body.put("nationCode", countryInfo.getNationCode());
        }
        return body;
    }

    private void login(Map<String, Object> body) {
        // The request chain shared by every sign-in path: signed, bound to the page's lifecycle,
        // and answered by LoginObserver.
        CynoroNetClient.createApi(UserApi.class).login(body)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new LoginObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is dismissed before the result is checked, so both success and
                        // failure leave it closed.
                        getView().dismissLoading();
                        UserInfo user = response != null && BaseResponse.Companion.isSuccess(response.getCode()) ? response.getData() : null;
                        // A success code alone is not enough. A missing user or an empty token
                        // also counts as failure, reported with the server's message, or null when
                        // there is no response.
                        if (user == null || user.getToken() == null || user.getToken().isEmpty()) {
                            getView().onLoginFailed(response != null ? response.getMessage() : null);
                            return;
                        }
                        Context context = getContext();
                        AccountManager manager = AccountManager.Companion.getInstance();
                        // With a context, the user is saved through saveUserInfo with the flag
                        // true. Without one, it is only set on the manager.
                        if (context != null) {
                            manager.saveUserInfo(context, user, true);
                        } else {
                            manager.setUserInfo(user);
                        }
                        // Called only after the user has been stored with AccountManager.
                        getView().onLoginSuccess();
                    }
                });
    }

    /** An answer whose failure ends the login attempt on the page. */
    private abstract class LoginObserver<T> extends CustomCommonObserver<T> {
        LoginObserver() {
            super(false, true);
        }

        /**
         * As an inner class it can reach the presenter's view. On error it closes loading and
         * reports the message, but only while the view is attached.
         */
        @Override
        public void onError(String msg) {
            if (isViewAttached()) {
                getView().dismissLoading();
                getView().onLoginFailed(msg);
            }
        }
    }
}
