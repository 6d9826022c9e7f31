/*
 * Turns calls on a java.lang.reflect.Proxy of an API interface into HTTP requests. invoke answers
 * Object methods itself. For any other method it looks up, or builds and caches, an ApiMethod,
 * which reads the method's annotations once into a verb, path, fixed headers and one role per
 * parameter, and gets body converters, the call adapter and the response converter from Retrofit.
 * Each call builds an OkHttp Request and wraps it in an ApiCall. The call adapter turns the
 * ApiCall into the declared return type. ApiCall creates its OkHttp call on first use and converts
 * the response by status code.
 */
package cn.com.cynoro.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.BodyParam;
import app.core.FetchEndpoint;
import app.core.FormEncoded;
import app.core.FormValue;
import app.core.HeaderValue;
import app.core.ParamMap;
import app.core.Path2;
import app.core.PostEndpoint;
import app.core.ApiRequest;
import app.core.HttpRequest;
import app.core.RequestHeaders;
import app.core.RequestParams;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Body;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs the methods of an API interface that is annotated with Retrofit's or the app's own HTTP annotations
 * (POST / PostEndpoint / HttpRequest = POST, FetchEndpoint / ApiRequest = GET, RequestHeaders fixed
 * headers, FormUrlEncoded / FormEncoded with Field / FormValue fields,
 * Body / BodyParam / RequestParams body, Path2 path or URL, ParamMap query map, HeaderValue header). The request is
 * sent through the Retrofit instance's OkHttp client, the body is read by its converter factories
 * and the result is adapted to the declared return type (e.g. Observable) by its call adapter.
 */
public final class ApiInvocationHandler implements InvocationHandler {

    private final Retrofit retrofit;
    /**
     * Concurrent because the proxy may be called from several threads. Two threads may both build
     * an ApiMethod for the same Method, and the later put replaces the earlier one.
     */
    private final Map<Method, ApiMethod> methods = new ConcurrentHashMap<>();

    public ApiInvocationHandler(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Object methods never reach the HTTP path: equals compares identity, and hashCode uses
        // the identity hash.
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    // Covers toString, the only other Object method a proxy forwards here; it
                    // returns the first interface's name.
                    return "Proxy of " + proxy.getClass().getInterfaces()[0].getName();
            }
        }
        ApiMethod apiMethod = methods.get(method);
        if (apiMethod == null) {
            apiMethod = new ApiMethod(retrofit, method);
            methods.put(method, apiMethod);
        }
        // A method without parameters gets null args, so an empty array keeps ApiMethod.invoke's
        // loop uniform.
        return apiMethod.invoke(args == null ? new Object[0] : args);
    }

    private static final class ApiMethod {
        private final Retrofit retrofit;
        private final String httpMethod;
        private final String path;
        private final boolean formEncoded;
        private final String[] headers;
        private final Annotation[] paramAnnotations;
        private final Converter<Object, RequestBody>[] bodyConverters;
        private final CallAdapter<Object, Object> callAdapter;
        private final Converter<ResponseBody, Object> responseConverter;

        @SuppressWarnings("unchecked")
        ApiMethod(Retrofit retrofit, Method method) {
            this.retrofit = retrofit;
            String httpMethod = null;
            String path = "";
            boolean formEncoded = false;
            String[] headers = new String[0];
            // If several verb annotations are present, the last one in getAnnotations order sets
            // the verb and path.
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof POST) {
                    httpMethod = "POST";
                    path = ((POST) annotation).value();
                } else if (annotation instanceof PostEndpoint) {
                    httpMethod = "POST";
                    path = ((PostEndpoint) annotation).value();
                } else if (annotation instanceof FetchEndpoint) {
                    httpMethod = "GET";
                    path = ((FetchEndpoint) annotation).value();
                } else if (annotation instanceof HttpRequest) {
                    httpMethod = "POST";
                    path = ((HttpRequest) annotation).value();
                } else if (annotation instanceof ApiRequest) {
                    httpMethod = "GET";
                    path = ((ApiRequest) annotation).value();
                } else if (annotation instanceof RequestHeaders) {
                    headers = ((RequestHeaders) annotation).value();
                } else if (annotation instanceof FormUrlEncoded || annotation instanceof FormEncoded) {
                    formEncoded = true;
                }
            }
            // A method without a verb fails on its first call, when its ApiMethod is built, not
            // when the proxy is made.
            if (httpMethod == null) {
                throw new IllegalArgumentException("No HTTP method annotation on " + method);
            }
            this.httpMethod = httpMethod;
            this.path = path;
            this.formEncoded = formEncoded;
            this.headers = headers;

            Annotation[][] annotations = method.getParameterAnnotations();
            Type[] types = method.getGenericParameterTypes();
            paramAnnotations = new Annotation[types.length];
            bodyConverters = new Converter[types.length];
            for (int i = 0; i < types.length; i++) {
                // If one parameter carries several recognised annotations, the last one becomes
                // its role.
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Field || annotation instanceof FormValue || annotation instanceof Body
                            || annotation instanceof BodyParam || annotation instanceof Path2
                            || annotation instanceof ParamMap || annotation instanceof HeaderValue
                            || annotation instanceof RequestParams) {
                        paramAnnotations[i] = annotation;
                    }
                }
                // Every parameter needs a role, or building the ApiMethod fails.
                if (paramAnnotations[i] == null) {
                    throw new IllegalArgumentException("No HTTP annotation on parameter " + i + " of " + method);
                }
                // Body roles get a converter from Retrofit's factories, chosen by the parameter's
                // generic type.
                if (paramAnnotations[i] instanceof Body || paramAnnotations[i] instanceof BodyParam
                        || paramAnnotations[i] instanceof RequestParams) {
                    bodyConverters[i] = (Converter<Object, RequestBody>) (Converter<?, RequestBody>)
                            retrofit.requestBodyConverter(types[i], annotations[i], method.getAnnotations());
                }
            }
            // The adapter is chosen by return type. For example, Observable<Foo> with an RxJava
            // adapter factory gives responseType Foo, and the response converter is then picked
            // for Foo.
            callAdapter = (CallAdapter<Object, Object>) retrofit.callAdapter(method.getGenericReturnType(), method.getAnnotations());
            responseConverter = (Converter<ResponseBody, Object>) (Converter<ResponseBody, ?>)
                    retrofit.responseBodyConverter(callAdapter.responseType(), method.getAnnotations());
        }

        Object invoke(Object[] args) throws IOException {
            String relative = path;
            RequestBody body = null;
            // A form is built only for form-encoded methods. Otherwise Field and FormValue
            // parameters add nothing.
            FormBody.Builder form = formEncoded ? new FormBody.Builder() : null;
            Request.Builder request = new Request.Builder();
            for (String header : headers) {
                // Each fixed header must hold a colon and is split at the first one, so
                // "Content-Type: application/json" gives the name Content-Type and the value
                // application/json, and a value may itself contain colons.
                int colon = header.indexOf(':');
                request.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
            Map<?, ?> query = null;
            for (int i = 0; i < args.length; i++) {
                Annotation annotation = paramAnnotations[i];
                Object arg = args[i];
                // Replaces the whole annotated path with the argument's string.
                if (annotation instanceof Path2) {
                    relative = String.valueOf(arg);
                } else if (annotation instanceof ParamMap) {
                    query = (Map<?, ?>) arg;
                } else if (bodyConverters[i] != null) {
                    body = bodyConverters[i].convert(arg);
                } else if (arg == null) {
                    continue;
                } else if (annotation instanceof HeaderValue) {
                    request.addHeader(((HeaderValue) annotation).value(), String.valueOf(arg));
                } else if (form != null) {
                    String name = annotation instanceof Field ? ((Field) annotation).value() : ((FormValue) annotation).value();
                    form.add(name, String.valueOf(arg));
                }
            }
            // A relative path is resolved against the base URL the way a link is, while a full URL
            // given through Path2 replaces the base.
            HttpUrl url = retrofit.baseUrl().resolve(relative);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + retrofit.baseUrl() + ", Relative: " + relative);
            }
            // Query entries are appended after resolution, so they join any query already in the
            // path. Entries with a null value are dropped.
            if (query != null) {
                HttpUrl.Builder urlBuilder = url.newBuilder();
                for (Map.Entry<?, ?> entry : query.entrySet()) {
                    if (entry.getValue() != null) {
                        urlBuilder.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
                url = urlBuilder.build();
            }
            // A form body replaces any body that a converter produced.
            if (form != null) {
                body = form.build();
            }
            // OkHttp rejects POST without a body, so an empty one is sent.
            if (body == null && "POST".equals(httpMethod)) {
                body = RequestBody.create(new byte[0], null);
            }
            request.url(url).method(httpMethod, body);
            // The adapter gets an unstarted call and decides when to execute or enqueue it.
            return callAdapter.adapt(new ApiCall(retrofit.callFactory(), request.build(), responseConverter));
        }
    }

    /**
     * One request as a Retrofit Call, so the configured call adapter can run it.
     */
    private static final class ApiCall implements Call<Object> {
        private final okhttp3.Call.Factory callFactory;
        private final Request request;
        private final Converter<ResponseBody, Object> converter;
        /**
         * Created on first use by rawCall(), and shared by execute, enqueue and timeout.
         */
        private okhttp3.Call rawCall;
        private volatile boolean canceled;

        ApiCall(okhttp3.Call.Factory callFactory, Request request, Converter<ResponseBody, Object> converter) {
            this.callFactory = callFactory;
            this.request = request;
            this.converter = converter;
        }

        /**
         * Synchronized so one OkHttp call is made. If cancel came first, the new call is cancelled
         * at once.
         */
        private synchronized okhttp3.Call rawCall() {
            if (rawCall == null) {
                rawCall = callFactory.newCall(request);
                if (canceled) {
                    rawCall.cancel();
                }
            }
            return rawCall;
        }

        /**
         * A non-2xx status reads the whole body into memory as the error body and closes the
         * original. A 204 or 205 status gives a null success body without calling the converter.
         * Any other status hands the body to the converter.
         */
        private Response<Object> parse(okhttp3.Response raw) throws IOException {
            ResponseBody body = raw.body();
            int code = raw.code();
            if (code < 200 || code >= 300) {
                try {
                    return Response.error(ResponseBody.create(body.bytes(), body.contentType()), raw);
                } finally {
                    body.close();
                }
            }
            if (code == 204 || code == 205) {
                body.close();
                return Response.success(null, raw);
            }
            return Response.success(converter.convert(body), raw);
        }

        @Override
        public Response<Object> execute() throws IOException {
            // A second execute reuses the same OkHttp call, which OkHttp refuses; clone gives a
            // fresh one.
            return parse(rawCall().execute());
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            rawCall().enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    callback.onFailure(ApiCall.this, e);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                    Response<Object> response;
                    // Parse and converter failures go to onFailure instead of being thrown on
                    // OkHttp's callback thread.
                    try {
                        response = parse(raw);
                    } catch (Throwable t) {
                        callback.onFailure(ApiCall.this, t);
                        return;
                    }
                    callback.onResponse(ApiCall.this, response);
                }
            });
        }

        @Override
        public synchronized boolean isExecuted() {
            // True once the raw call exists, which also happens after timeout().
            return rawCall != null;
        }

        @Override
        public void cancel() {
            // Set before taking the lock, so a raw call created later sees the flag and cancels
            // itself.
            canceled = true;
            synchronized (this) {
                if (rawCall != null) {
                    rawCall.cancel();
                }
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<Object> clone() {
            // A new, unstarted call with the same request and converter, and no cancel state
            // carried over.
            return new ApiCall(callFactory, request, converter);
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Timeout timeout() {
            // Creates the raw call if it does not exist yet, which marks this call as executed.
            return rawCall().timeout();
        }
    }
}
