package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * HTTP service for linking the account with a voice assistant: the authorization code the assistant is handed,
 * the user an assistant's token belongs to, and binding the assistant's code to the signed-in account.
 */
public interface AuthApi {

    /** The authorization code for the assistant (Alexa). */
    @PostEndpoint("voice/auth/app/code")
    @NeverNull
    Observable<BaseResponse<Object>> requestByMap(@BodyParam @NeverNull Map<String, Object> params);

    /** The same request sent to the given full URL (Google Home's service). */
    @PostEndpoint
    @NeverNull
    Observable<BaseResponse<Object>> requestByUrl(@Path2 @NeverNull String url, @BodyParam @NeverNull Map<String, Object> params);

    /** The user the assistant's token belongs to. */
    @FormEncoded
    @PostEndpoint("voice/auth/user/info")
    @NeverNull
    Observable<BaseResponse<Object>> loadUserInfo(@FormValue("token") @NeverNull String token, @FormValue("userId") @NeverNull String userId);

    /** Binds the assistant's authorization code to the signed-in account. */
    @FormEncoded
    @PostEndpoint("voice/auth/bind")
    @NeverNull
    Observable<BaseResponse<Object>> bind(@FormValue("code") @NeverNull String code, @FormValue("state") @NeverNull String state);
}
