/*
 * Adds the stored user's token as a header on each outgoing request, replacing any existing header
 * of that name.
 */
package app.core;

import java.io.IOException;

import cn.com.cynoro.arouter.bean.UserInfo;
import clza.MainApplication;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's token with every request.
 */
public final class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserInfo userInfo = MainApplication.getInstance() == null ? null : MainApplication.companion.loadUserInfo();
        String token = userInfo == null ? null : userInfo.getToken();
        // With no application instance, no user, or a null or empty token, the request goes on
        // unchanged.
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header(RequestSigner.HEADER_TOKEN, token).build();
        }
        return chain.proceed(request);
    }
}
