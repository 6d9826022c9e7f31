package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import cn.com.cynoro.sdk.common.ApiConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the cloud SDK's signed headers (ApiConfig.buildSignedHeaders) to every request: the method,
 * the path with its query and the JSON body's fields are signed.
 */
public final class CloudSdkSignInterceptor implements Interceptor {
    private static final Type BODY_TYPE = new TypeToken<Map<String, String>>() {
    }.getType();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // For example, /v1/dev?id=3 is signed as "/v1/dev?id=3", and a URL with no query signs
        // only its encoded path.
        String path = url.encodedQuery() == null ? url.encodedPath() : url.encodedPath() + "?" + url.encodedQuery();
        Map<String, String> params = null;
        // An unknown length (-1) still passes this check, so only bodies known to be empty are
        // skipped.
        if (request.body() != null && request.body().contentLength() != 0) {
            Buffer buffer = new Buffer();
            // The body is copied into a buffer so that its JSON can be read for signing.
            request.body().writeTo(buffer);
            try {
                params = GsonProvider.getGson().fromJson(buffer.readUtf8(), BODY_TYPE);
            } catch (JsonParseException e) {
                // A body that is not a flat JSON map of strings is signed as if it had no fields.
                params = null;
            }
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : ApiConfig.buildSignedHeaders(request.method(), path, params).entrySet()) {
            // header() replaces any existing value of the same name instead of adding a duplicate.
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
