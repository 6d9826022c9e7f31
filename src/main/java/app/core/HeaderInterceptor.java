package app.core;

import java.io.IOException;

import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.DeviceInfo;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the common headers to every request: the app's current language, the platform and the app
 * version.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Accept-Language", AppHolder.Companion.getCurrentLanguage())
                .header("platform", "android")
                .header("version", DeviceInfo.companion.getVersionName(AppHolder.Companion.getAppContext()))
                .build());
    }
}
