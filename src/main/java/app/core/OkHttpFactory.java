package app.core;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;

/**
 * Builds the app's plain OkHttp client; initAsync builds it once on a background thread so the
 * first use does not pay for it on the main thread.
 */
public final class OkHttpFactory {
    private static volatile OkHttpClient client;

    private OkHttpFactory() {
    }

    public static OkHttpClient.Builder defaultBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS);
    }

    public static void initAsync(Supplier<OkHttpClient> factory) {
        new Thread(() -> client = factory.get(), "okhttp-init").start();
    }
}
