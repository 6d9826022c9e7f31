/*
 * Pairs a login view interface with a login callback interface. LoginView, a BasePresenter2 of
 * LoginCallback, is asked to show loading, messages, errors, and the verify-code, registration,
 * captcha, Google, third-party and country screens. LoginCallback, a BaseView, reports login
 * success or failure, messages and the fetched password public key.
 */
package app.core;

import app.model.KeyPair2;

import cn.com.cynoro.arouter.callback.CountryInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import core.LoginCallbacks;

public interface LoginContract {

    interface LoginView extends BasePresenter2<LoginCallback> {

        void showLoading2();
        void showMessage(@NonNull String title, @NonNull String message);
        void showError(@NonNull String message);
        void showVerifyCode(@NonNull String ts, @NonNull String phone, @NonNull String email);
        /**
         * Only phone and verifyCode may be null here; every other string must be non-null.
         */
        void showFullRegistration(@NonNull String clientId, @NonNull String nonce, @NonNull String ts, int appRegionId, @NonNull String language, @Nullable String phone, @Nullable String verifyCode);
        void showCaptchaLogin(@NonNull String clientId, @NonNull String account, @NonNull String ts);
        void showGoogleLogin(@NonNull String clientId, @Nullable String serverAuthCode, @Nullable
            GoogleSignInAccount google);
        void showThirdPartyLogin(@NonNull String clientId, @NonNull String accountId, @Nullable String account, @Nullable String token);
        void showCountry(@NonNull CountryInfo year1CountryInfo);
        void showCountryInfo(@NonNull String type, @NonNull String uid, @Nullable CountryInfo year1CountryInfo);

    }

    interface LoginCallback extends BaseView {

        void onLoginSuccess();

        void onLoginFailed(@Nullable String error);

        void onMessage(@Nullable String msg);

        void getPwdLoginPublicKeySuccess(@Nullable KeyPair2 keyPair);

        /**
         * The region goes in as the title and the code as the message, to the same LoginCallbacks
         * helper that onMessageWithTitle uses, so both paths end in the same call unless
         * overridden.
         */
        default void onCodeResult(@NonNull String region, @NonNull String code) {
            LoginCallbacks.showMessageWithTitle(this, region, code);
        }

        default void onMessageWithTitle(@Nullable String title, @Nullable String msg) {
            LoginCallbacks.showMessageWithTitle(this, title, msg);
        }

        /** The account is registered (or has its new password); password is the one it was sent with. */
        default void onRegisterSuccess(@NonNull String account, @NonNull String password) {
        }

    }

}
