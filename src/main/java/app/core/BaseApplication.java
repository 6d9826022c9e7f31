/*
 * Base Android `Application` for a React Native app. Subclasses supply the `ReactNativeHost`, and
 * startup initialises the shared `AppHolder` with this application. Bugly crash reporting starts
 * only when a caller runs `initBugly`.
 */
package app.core;

import android.app.Application;

import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.AppConfig2;

import com.tencent.bugly.library.Bugly;
import com.tencent.bugly.library.BuglyBuilder;

public abstract class BaseApplication extends Application implements com.facebook.react.ReactApplication {
    @NotNull
    public abstract com.facebook.react.ReactNativeHost createReactNativeHost();

    @Override
    @NotNull
    public com.facebook.react.ReactNativeHost getReactNativeHost() {
        // Calls `createReactNativeHost` on every request, so any caching of the host is left to
        // the subclass.
        return createReactNativeHost();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder companion = AppHolder.Companion.getInstance();
        // Startup goes on without `AppHolder` initialisation when no instance is available.
        if (companion != null) {
            companion.init(this);
        }
    }

    public final void initBugly() {
        AppConfig2.Companion config = AppConfig2.companion;
        // Bugly stays off whenever `isServiceEnvA` reports true; otherwise it starts with the
        // configured app id and key, with debug mode disabled.
        if (!config.isServiceEnvA()) {
            BuglyBuilder buglyBuilder = new BuglyBuilder(config.getAppId(), config.getAppKey());
            buglyBuilder.debugMode = false;
            Bugly.init(this, buglyBuilder);
        }
    }
}
