/*
 * Builds one OkHttpClient and keeps it in a static field shared by every Builder. A Builder
 * collects timeouts, interceptors, a debug flag and an optional certificate pinner. build()
 * applies them only when no client is cached yet, under the same class lock that reset() takes, so
 * a build and a reset never interleave. Settings on a Builder whose build() finds a cached client
 * are dropped without notice.
 */
package cn.com.cynoro.network.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the app's shared OkHttpClient. build() returns the client built before until reset()
 * drops it, so call reset() before building one with new settings.
 */
public final class OkHttpConfig {

    /**
     * Written only while holding the OkHttpConfig.class lock, in reset() and build(); volatile
     * lets a read outside the lock see the latest write.
     */
    private static volatile OkHttpClient okHttpClient;

    private OkHttpConfig() {
    }

    /**
     * Takes the same lock as build(), so a reset cannot land halfway through creating a client.
     */
    public static synchronized void reset() {
        okHttpClient = null;
    }

    public static final class Builder {
        private final Context context;
        private final List<Interceptor> interceptors = new ArrayList<>();
        /**
         * All three timeouts default to 10 and are passed to OkHttp as seconds; OkHttp treats 0 as
         * no timeout.
         */
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        private boolean debug;
        private CertificatePinner certificatePinner;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Appends in the order given and never deduplicates, so an interceptor passed twice, here
         * or across calls, runs twice.
         */
        public Builder setAddInterceptor(Interceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /** Seconds. */
        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /** Seconds. */
        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /** Seconds. */
        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /** Logs requests and responses when true. */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCertificatePinner(CertificatePinner certificatePinner) {
            this.certificatePinner = certificatePinner;
            return this;
        }

        public OkHttpClient build() {
            synchronized (OkHttpConfig.class) {
                if (okHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .connectTimeout(connectTimeout, TimeUnit.SECONDS);
                    // Custom interceptors are added before the logging one, so the logger sees
                    // each request after they have changed it.
                    for (Interceptor interceptor : interceptors) {
                        builder.addInterceptor(interceptor);
                    }
                    if (debug) {
                        // BODY logs headers and full bodies of both requests and responses.
                        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
                    }
                    // With no pinner set, the client keeps OkHttp's default certificate checks.
                    if (certificatePinner != null) {
                        builder.certificatePinner(certificatePinner);
                    }
                    okHttpClient = builder.build();
                }
                return okHttpClient;
            }
        }
    }
}
