package app.core;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The app's own service lookup: hands the route tables to ARouter at init, as ARouter's build-time
 * registration does (its scan of the APK's dex files finds nothing on a JVM), and finds the service that
 * a route path names. A path that ARouter can't read ("/group/name") names no service: the lookup
 * answers null, as for a path no table holds.
 */
public final class ServiceHub {
    @NonNull2
    public static final Companion Companion = new Companion();

    /** Companion.getInstance(), for Kotlin callers. */
    public static ServiceHub getInstance() {
        return Companion.getInstance();
    }
    private static final ServiceHub instance = new ServiceHub();
    private static final String[] ROUTE_TABLES = {"Root$$app", "Providers$$app"};
    private static final String[] ROUTE_MODULES = {"alexa", "config_net", "home", "login", "me", "ota", "rn", "scan", "scene"};

    public final void init(@Nullable2 Application application, boolean debug) {
        ArouterHelper.Companion.getInstance().init(application, debug);
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
            for (String module : ROUTE_MODULES) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$cynoro_android_ui_" + module);
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$cynoro_android_ui_" + module);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Nullable2
    public final Object navigateToObject(@Nullable2 Context context, @Nullable2 String path) {
        if (path == null || !path.startsWith("/") || path.lastIndexOf('/') == 0) {
            return null;
        }
        return ArouterHelper.Companion.getInstance().navigateToObject(context, path);
    }

    public static final class Companion {
        @NonNull2
        public final ServiceHub getInstance() {
            return instance;
        }
    }
}
