/*
 * Holds the SDK's process-wide network settings and credentials as static fields behind the single
 * Share instance. The URL getters read from ApiConfig. The client id, app secret, access token,
 * device connect token and sdk id are plain static strings that start empty and change only
 * through setters that refuse null. One of the two init methods calls ApiConfig.initNetwork, and a
 * flag turns every later init call into a no-op. onDestroy clears only the session values.
 */
package cn.com.cynoro.sdk.common;

import android.content.Context;

import app.core.NonNull2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网络基本配置类
 */
public final class UANetworkConfig {
    public static final class Share {
        @NonNull2
        public static final Share INSTANCE;
        /**
         * Set to true only after ApiConfig.initNetwork returns; if that call throws, the flag
         * stays false and a later init call tries again.
         */
        private static boolean hasInitNetWork;
        @NonNull2
        static String clientId;
        @NonNull2
        static String appSecurity;
        @NonNull2
        static String access_token;
        @NonNull2
        private static String deviceConnectToken;
        @NonNull2
        static String sdk_id;

        @NonNull2
        public final String getOpenUrl() {
            // Built on every call, so it always follows ApiConfig's current marsgate URL.
            return ApiConfig.getMarsgateUrl() + "/api/v1/token";
        }
        @NonNull2
        public final String getBaseUrl() {
            return ApiConfig.getBaseUrl();
        }

        @NonNull2
        public final String getWsUrl() {
            return ApiConfig.getWsUrl();
        }

        @NonNull2
        public final String getClientId() {
            return clientId;
        }

        public final void setClientId(@NonNull2 String clientId) {
            // Intrinsics throws on null, so these setters never store a null value.
            Intrinsics.checkNotNullParameter(clientId, "<set-?>");
            Share.clientId = clientId;
        }

        @NonNull2
        public final String getAppSecurity() {
            return appSecurity;
        }

        public final void setAppSecurity(@NonNull2 String appSecurity) {
            Intrinsics.checkNotNullParameter(appSecurity, "<set-?>");
            Share.appSecurity = appSecurity;
        }

        @NonNull2
        public final String getAccess_token() {
            return access_token;
        }

        public final void setAccess_token(@NonNull2 String access_token) {
            Intrinsics.checkNotNullParameter(access_token, "<set-?>");
            Share.access_token = access_token;
        }

        @NonNull2
        public final String getDeviceConnectToken() {
            return deviceConnectToken;
        }

        public final void setDeviceConnectToken(@NonNull2 String deviceConnectToken) {
            Intrinsics.checkNotNullParameter(deviceConnectToken, "<set-?>");
            Share.deviceConnectToken = deviceConnectToken;
        }

        @NonNull2
        public final String getSdk_id() {
            return sdk_id;
        }

        public final void setSdk_id(@NonNull2 String sdk_id) {
            Intrinsics.checkNotNullParameter(sdk_id, "<set-?>");
            Share.sdk_id = sdk_id;
        }

        public final boolean getHasInitNetWork() {
            return hasInitNetWork;
        }

        public final void setHasInitNetWork(boolean hasInitNetWork) {
            Share.hasInitNetWork = hasInitNetWork;
        }

        public final void onDestroy() {
            // clientId, appSecurity and the init flag survive this call, so a later init call
            // still does nothing and the same client credentials stay in place.
            access_token = "";
            sdk_id = "";
            deviceConnectToken = "";
        }

        /**
         * 初始化
         */
        public final void initNetWorkConfig( @NonNull2 Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (!hasInitNetWork) {
                // The application context is passed so ApiConfig holds no reference to a
                // shorter-lived caller, such as an Activity.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiConfig.initNetwork(applicationContext);
                hasInitNetWork = true;
            }

        }

        /**
         * 初始化
         */
        public final void initNetWorkConfig2( @NonNull2 Context context, @NonNull2 String host, @NonNull2 String open, @NonNull2 String wsurl) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(open, "open");
            Intrinsics.checkNotNullParameter(wsurl, "wsurl");
            // Once initialised, this whole block is skipped, so new host, open and wsurl values
            // are ignored, not applied.
            if (!hasInitNetWork) {

                ApiConfig.updateUrls(host, open, wsurl);
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ApiConfig.initNetwork(applicationContext);
                hasInitNetWork = true;
            }

        }

        private  Share() {
        }

        static {
            // The strings start empty, so the getters return "" rather than null before any setter
            // runs.
            Share instance = new Share();
            INSTANCE = instance;
            clientId = "";
            appSecurity = "";
            access_token = "";
            deviceConnectToken = "";
            sdk_id = "";
        }
    }
}
