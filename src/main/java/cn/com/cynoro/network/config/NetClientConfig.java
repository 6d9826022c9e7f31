package cn.com.cynoro.network.config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.cynoro.network.ApiInvocationHandler;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Settings of CynoroNetClient. The Retrofit instance is built from them on first use; every
 * setter and clearAllApi() drop it and the API instances made from it, so the next createApi
 * picks up the new settings.
 */
public final class NetClientConfig {

    private final Map<Class<?>, Object> apis = new HashMap<>();
    private final Map<String, Object> serviceApis = new HashMap<>();
    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private CallAdapter.Factory callAdapterFactory;
    private String baseUrl;
    private OkHttpClient okClient;
    private Retrofit retrofit;

    public synchronized NetClientConfig clearAllApi() {
        apis.clear();
        serviceApis.clear();
        retrofit = null;
        return this;
    }

    public synchronized NetClientConfig setCallAdapterFactory(CallAdapter.Factory factory) {
        callAdapterFactory = factory;
        return clearAllApi();
    }

    public synchronized NetClientConfig setConverterFactory(Converter.Factory... factories) {
        converterFactories.clear();
        converterFactories.addAll(Arrays.asList(factories));
        return clearAllApi();
    }

    public synchronized NetClientConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return clearAllApi();
    }

    public synchronized NetClientConfig setOkClient(OkHttpClient okClient) {
        this.okClient = okClient;
        return clearAllApi();
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (okClient != null) {
                builder.client(okClient);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            if (callAdapterFactory != null) {
                builder.addCallAdapterFactory(callAdapterFactory);
            }
            retrofit = builder.build();
        }
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T createApi(Class<T> api) {
        Object proxy = apis.get(api);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                    new ApiInvocationHandler(getRetrofit()));
            apis.put(api, proxy);
        }
        return (T) proxy;
    }

    /**
     * An API of a service with a base URL of its own (the scene linkage service): a Retrofit on the same
     * client, converters and call adapter, kept per key and interface. The configured base URL serves an
     * empty one.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T createApi(String serviceBaseUrl, String key, Class<T> api) {
        if (serviceBaseUrl == null || serviceBaseUrl.isEmpty() || serviceBaseUrl.equals(baseUrl)) {
            return createApi(api);
        }
        String name = key + "|" + api.getName();
        Object proxy = serviceApis.get(name);
        if (proxy == null) {
            Retrofit service = getRetrofit().newBuilder().baseUrl(serviceBaseUrl).build();
            proxy = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, new ApiInvocationHandler(service));
            serviceApis.put(name, proxy);
        }
        return (T) proxy;
    }
}
