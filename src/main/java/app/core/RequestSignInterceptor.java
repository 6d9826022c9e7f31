/*
 * Intercepts each OkHttp request, collects its parameters into a map, and adds signature headers
 * computed from that map when the app config enables signing. Parameters come from one of three
 * sources. Form fields are also re-sent as a JSON POST body. Query parameters are used when the
 * method equals a decoded constant. Otherwise a text body is read by readRequestBody and parsed
 * with Gson into a map. RequestSigner then signs the map with the config's default text, using
 * signQuery or signBody by that same method check.
 */
package app.core;

import android.text.TextUtils;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.AppConfig;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 请求签名拦截器
 * 支持GET、POST和表单请求的签名
 */
public final class RequestSignInterceptor implements Interceptor {

    /**
     * Log tag for every ULog call in this interceptor.
     */
    public final String tag = RequestSignInterceptor.class.getName();

    /**
     * Returns the body text only when the body is not multipart, has a content type, and its
     * lowercased subtype starts with a decoded prefix; otherwise it returns null. A write failure
     * returns an empty string, which intercept treats like no body through its TextUtils.isEmpty
     * check.
     */
    @Nullable
    public final String readRequestBody(@NonNull Request request) {
        RequestBody requestBody = request.body();
        // Multipart bodies are never buffered or parsed here.
        if (requestBody instanceof MultipartBody) {
            return null;
        }
        MediaType mediaType = null;
        if (requestBody != null) {
            mediaType = requestBody.contentType();
        }
        // Covers both a request with no body and a body with no content type.
        if (mediaType == null) return null;

        String contentType = mediaType.subtype();
        // Locale.ROOT keeps the prefix check independent of the device language.
        String lowerCaseType = contentType == null ? null : contentType.toLowerCase(Locale.ROOT);
        if (lowerCaseType == null || lowerCaseType.length() == 0 ||
                !SplitExtKt.startsWith(lowerCaseType, StringCipher.decode("", ""), false, 2, null)) {
            return null;
        }

        // The whole body is copied into memory before it is decoded.
        Buffer buffer = new Buffer();
        try {
            if (requestBody != null) requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        Charset.forName(StringCipher.decode("", ""));
        // Uses the charset named in the content type, or a decoded default name when the type
        // carries none.
        Charset charset = mediaType.charset(Charset.forName(StringCipher.decode("", "")));
        Intrinsics.checkNotNull(charset);
        return buffer.readString(charset);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // This header only reaches the server on the form path, where this builder is built. The
        // other paths keep the original request and only add signature headers.
        Request.Builder builder = request.newBuilder()
                .addHeader(StringCipher.decode("", ""),
                        StringCipher.decode("", ""));

        Gson gson = new Gson();
        String bodyString;
        // Insertion order keeps parameters in the order they were read.
        Map<String, Object> params = new LinkedHashMap<>();
        if (request.body() instanceof FormBody) {
            // 表单参数转为JSON请求体
            FormBody body = (FormBody) request.body();
            int bodySize = body.size();
            // A repeated field name keeps only its last value, because put overwrites. For
            // example, fields a=1 and a=2 give {"a":"2"}.
            for (int i = 0; i < bodySize; i++) {
                params.put(body.name(i), body.value(i));
            }
            bodyString = gson.toJson(params);
            Intrinsics.checkNotNull(bodyString);
            // The form body is replaced with JSON of the collected fields, and builder.post makes
            // the request a POST whatever its original method was.
            MediaType mediaType = MediaType.parse(StringCipher.decode("", ""));
            RequestBody requestBody = RequestBody.create(bodyString, mediaType);
            request = builder.post(requestBody).build();
            ULog.d(tag, "" + request.url() + "" + bodyString);
        } else {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // The same method check later chooses signQuery over signBody.
            if (StringCipher.decode("", "").equals(request.method())) {
                HttpUrl url = urlBuilder.build();
                // Each query name gets an entry. A blank or valueless parameter becomes an empty
                // string, so ?a=&b=2&c gives {a:"", b:"2", c:""}. For a repeated name,
                // queryParameter gives its first value.
                for (String key : url.queryParameterNames()) {
                    String value = url.queryParameter(key);
                    if (!TextUtils.isEmpty(value)) {
                        Intrinsics.checkNotNull(value);
                        params.put(key, value);
                    } else {
                        params.put(key, "");
                    }
                    ULog.d(tag, "" + key + " " + value);
                }
            } else {
                // If the body text is null or empty, params stays the empty map. Otherwise it is
                // replaced by the Gson-parsed JSON object.
                bodyString = readRequestBody(request);
                if (!TextUtils.isEmpty(bodyString)) {
                    MapTypeToken typeToken = new MapTypeToken();
                    Map<String, Object> map = JsonHelper.getGson().fromJson(bodyString, typeToken.getType());
                    params = map;
                }
            }
        }
        ULog.d(tag, "" + request.url());
        AppConfig.Companion config = AppConfig.COMPANION;
        // With signing disabled the request goes out unsigned; on the form path it still carries
        // the JSON rewrite and extra header.
        if (config.isEnabled()) {
            SignResult signResult;
            if (StringCipher.decode("", "").equals(request.method())) {
                signResult = RequestSigner.signQuery(params, config.getDefaultText());
            } else {
                signResult = RequestSigner.signBody(params, config.getDefaultText());
            }
            // Starts from the current request, so the form path keeps its JSON body and extra
            // header.
            Request.Builder builder2 = request.newBuilder();
            builder2.addHeader(RequestSigner.HEADER_SIGN, signResult.getSign());
            builder2.addHeader(RequestSigner.HEADER_TIMESTAMP, signResult.getTimestamp());
            // Sign and timestamp headers are always added. Nonce, token and extra are added only
            // when non-empty.
            if (!TextUtils.isEmpty(signResult.getNonce())) {
                builder2.addHeader(RequestSigner.HEADER_NONCE, signResult.getNonce());
            }
            if (!TextUtils.isEmpty(signResult.getToken())) {
                builder2.addHeader(RequestSigner.HEADER_TOKEN, signResult.getToken());
            }
            if (!TextUtils.isEmpty(signResult.getExtra())) {
                builder2.addHeader(RequestSigner.HEADER_EXTRA, signResult.getExtra());
            }
            request = builder2.build();
        }
        return chain.proceed(request);
    }
}
