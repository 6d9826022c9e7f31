package app.core;

import app.model.KeyPair2;
import app.model.PolicyBundle;

import cn.com.cynoro.arouter.bean.UserInfo;

import cn.com.cynoro.arouter.callback.CountryInfo;

import cn.com.cynoro.tool.component.base.BaseResponse;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * HTTP service for the account: sign-in, registration and a new password, the verification code sent to a phone or mail address (with the picture
 * captcha it is guarded by), the app's config with its policy documents and the push token of the user.
 */
public interface UserApi {

    /** Asks for a verification code for the account (target) in the given scene, once the captcha is solved. */
    @FormEncoded
    @PostEndpoint("user/captcha/send")
    @NeverNull
    Observable<BaseResponse<Object>> requestCaptcha(
            @FormValue("account") @NeverNull String target,
            @FormValue("scene") int scene,
            @FormValue("captchaId") @NeverNull String captchaId,
            @FormValue("captchaCode") @NeverNull String captchaCode,
            @FormValue("extra") @NeverNull String extra
    );

    /** Checks the verification code the user typed for the account in the given scene. */
    @FormEncoded
    @PostEndpoint("user/captcha/check")
    @NeverNull
    Observable<BaseResponse<Object>> checkCaptcha(
            @FormValue("account") @NeverNull String target,
            @FormValue("code") @NeverNull String code,
            @FormValue("scene") int scene
    );

    /** Sends the verification code for the account again. */
    @FormEncoded
    @PostEndpoint("user/captcha/resend")
    @NeverNull
    Observable<BaseResponse<Object>> sendCaptcha(
            @FormValue("account") @NeverNull String target,
            @FormValue("scene") int scene,
            @FormValue("nationCode") @NeverNull String code
    );

    /** The app's config, with the links of its policy documents. */
    @PostEndpoint("appTenantConfig/queryAppConfig")
    @NeverNull
    Observable<BaseResponse<PolicyBundle>> getAppConfig();

    /** The countries / regions an account can be registered in. */
    @PostEndpoint("country/queryCountryList")
    @NeverNull
    Observable<BaseResponse<List<CountryInfo>>> getCountryList();

    /** The public key (and its key parameter) that a password is encrypted with before it is sent. */
    @PostEndpoint("user/login/publicKey")
    @NeverNull
    Observable<BaseResponse<KeyPair2>> getPwdLoginPublicKey();

    /** Signs in (by password, or by the code of a third-party account) and answers the user with its token. */
    @PostEndpoint("user/login")
    @NeverNull
    Observable<BaseResponse<UserInfo>> login(@BodyParam @NeverNull Map<String, Object> body);

    /** The signed-in user's info. */
    @PostEndpoint("user/info")
    @NeverNull
    Observable<BaseResponse<JsonObject>> getUserInfo();

    /** Registers an account with its verification code and password. */
    @PostEndpoint("user/register")
    @NeverNull
    Observable<BaseResponse<UserInfo>> register(@BodyParam @NeverNull Map<String, Object> body);

    /** Sets a new password of an account with its verification code. */
    @PostEndpoint("user/password/forget")
    @NeverNull
    Observable<BaseResponse<UserInfo>> resetPassword(@BodyParam @NeverNull Map<String, Object> body);

    /** Stores the push token of this phone for the signed-in user. */
    @PostEndpoint("user/pushToken/set")
    @NeverNull
    Observable<BaseResponse<Object>> setPushDeviceToken(
            @BodyParam @NeverNull Map<String, Object> body
    );
}
