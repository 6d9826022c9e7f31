/*
 * Keeps process-wide app state in static fields: the Application, a weak reference to the latest
 * activity, a list of live activities, a main-thread Handler, and environment, build-type and
 * language strings. Companion.getInstance lazily creates the single AppHolder, and init then
 * registers it as the Application's activity lifecycle listener. After that, the created, started
 * and resumed callbacks move the current activity, and the created and destroyed callbacks
 * maintain the list. The paused, save-state and stopped callbacks are handed to a proxy delegate,
 * and the static getters read through the Companion accessors.
 */
package cn.com.cynoro.tool.component;

import android.annotation.NonNull;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.com.cynoro.tool.utils.ToolExt;
import cn.com.cynoro.tool.utils.DeviceInfo;

import app.core.Unit;
import app.core.Intrinsics;
import app.core.SourceDebugExtension;
import app.core.DefaultConstructorMarker;
import app.core.StringDecoder;
import app.core.NotNull;
import app.core.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nAppHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppHolder.kt\ncn/com/cynoro/tool/component/AppHolder\n+ 2 ToolExt.kt\ncn/com/cynoro/tool/utils/ToolExt\n*L\n1#1,84:1\n144#2,3:85\n*S KotlinDebug\n*F\n+ 1 AppHolder.kt\ncn/com/cynoro/tool/component/AppHolder\n*L\n15#1:85,3\n*E\n")
public final class AppHolder implements Application.ActivityLifecycleCallbacks {
    /**
     * Every accessor lives on Companion, and all the state sits in the outer class's static
     * fields, so every caller shares the same values.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final String Tag = AppHolder.class.getSimpleName();
    /**
     * getInstance writes this field under the class lock, and volatile lets threads that read it
     * outside the lock see the fully built object.
     */
    @Nullable
    private static volatile AppHolder instance;
    @Nullable
    private static Application appContext;
    /**
     * This is a weak reference so that a finished activity can still be garbage collected; get()
     * returns null once that has happened.
     */
    @Nullable
    private static WeakReference<Activity> currentActivity;
    /**
     * Holds the activities created after init and not yet destroyed, in creation order.
     * onActivityCreated appends to it and onActivityDestroyed removes from it.
     */
    @NotNull
    private static List<Activity> mActivityList = new ArrayList();
    /**
     * Bound to the main looper when the class loads, so Runnables posted through it run on the UI
     * thread whichever thread posts them.
     */
    @NotNull
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * flavorEnv, buildType and serviceEnv stay null until their Companion setters run; the
     * upper-case getters throw if read before that.
     */
    @Nullable
    private static String flavorEnv = null;
    @Nullable
    private static String buildType = null;
    @Nullable
    private static String serviceEnv = null;
    /**
     * Set from DeviceInfo's region code when the class loads, and changed only through
     * setCurrentLanguage.
     */
    @NotNull
    private static String currentLanguage = DeviceInfo.companion.getRegionCode();
    /**
     * Receives the paused, save-state and stopped callbacks; how it behaves depends entirely on
     * the invocation handler that ToolExt supplies.
     */
    private final Application.ActivityLifecycleCallbacks delegate;

    public AppHolder() {
        ToolExt toolExt = ToolExt.INSTANCE;
        // Builds a dynamic implementation of the lifecycle-callbacks interface, routing every
        // method call to ToolExt's invocation handler.
        Object newProxyInstance = Proxy.newProxyInstance(Application.ActivityLifecycleCallbacks.class.getClassLoader(), new Class[]{Application.ActivityLifecycleCallbacks.class}, ToolExt.getInvocationHandler());
        if (newProxyInstance == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        this.delegate = (Application.ActivityLifecycleCallbacks) newProxyInstance;
    }

    /**
     * A null context is ignored. Otherwise the application context is stored and this object
     * registers for lifecycle callbacks, so activities created before this call never enter
     * mActivityList. A second call registers the same object again, and each callback would then
     * run twice.
     */
    public final void init(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode("", ""));
        // The cast relies on getApplicationContext returning the Application object, which holds
        // in a normal app process.
        Application application = (Application) applicationContext;
        appContext = application;
        Intrinsics.checkNotNull(application);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        // A newly created activity becomes the current one at once and is also appended to the
        // live list.
        currentActivity = new WeakReference<>(activity);
        mActivityList.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        // remove matches by equals; an activity that is not in the list leaves the list unchanged.
        mActivityList.remove(activity);
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        // Resumed and started both repoint the current activity, so an activity the user returns
        // to replaces the one that was on top.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        // Same update as on resume; it covers activities that are started without being recreated.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull @NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        // Passed unchanged to the proxy delegate; this class keeps no state of its own for pause,
        // save-state or stop.
        this.delegate.onActivityPaused(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull @NotNull Activity activity, @NonNull @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode("", ""));
        this.delegate.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStopped(@NonNull @NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        this.delegate.onActivityStopped(activity);
    }

    /** The application, as Companion.getAppContext() gives it; for Kotlin callers. */
    public static Application getApplication() {
        return Companion.getAppContext();
    }

    /** The activity on top, as Companion.getCurrentActivity() gives it; for Kotlin callers. */
    public static WeakReference<Activity> getTopActivity() {
        return Companion.getCurrentActivity();
    }

    /** The app's language, as Companion.getCurrentLanguage() gives it; for Kotlin callers. */
    public static String getCurrentLanguage() {
        return Companion.getCurrentLanguage();
    }

    /* compiled from: AppHolder.kt */
    @SourceDebugExtension("SMAP\nAppHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppHolder.kt\ncn/com/cynoro/tool/component/AppHolder$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,84:1\n1#2:85\n*E\n")
    public static final class Companion {
        private Companion() {
        }

        /**
         * This constructor only lets the outer class build its single Companion; it ignores the
         * marker argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Nullable
        public final Application getAppContext() {
            // Returns the Application that init saved. Before init has stored one, including after
            // init(null), it throws IllegalStateException rather than returning null.
            if (AppHolder.appContext != null) {
                return AppHolder.appContext;
            }
            throw new IllegalStateException(StringDecoder.decode("", "").toString());
        }

        @Nullable
        public final AppHolder getInstance() {
            // Double-checked locking. The unlocked read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads that both saw null from
            // building two instances. The new instance is not registered until the caller calls
            // init.
            if (AppHolder.instance == null) {
                synchronized (AppHolder.class) {
                    if (AppHolder.instance == null) {
                        Companion companion = AppHolder.Companion;
                        AppHolder.instance = new AppHolder();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            return AppHolder.instance;
        }

        public final void setCurrentActivity(@Nullable WeakReference<Activity> weakReference) {
            AppHolder.currentActivity = weakReference;
        }

        @NotNull
        public final List<Activity> getMActivityList() {
            // Returns the shared list itself, not a copy, so a caller's changes alter the list
            // that the lifecycle callbacks maintain.
            return AppHolder.mActivityList;
        }

        public final void setMActivityList(@NotNull List<Activity> list) {
            Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
            // Replaces the list as a whole; later create and destroy callbacks add to and remove
            // from the new list.
            AppHolder.mActivityList = list;
        }

        @NotNull
        public final Handler getMHandler() {
            return AppHolder.mHandler;
        }

        @Nullable
        public final String getBuildType() {
            return AppHolder.buildType;
        }

        public final void setBuildType(@Nullable String str) {
            AppHolder.buildType = str;
        }

        @NotNull
        public final String getBUILD_TYPE() {
            // checkNotNull throws if setBuildType has not stored a value, so this getter is only
            // usable after setup has set the build type.
            String buildType = getBuildType();
            Intrinsics.checkNotNull(buildType);
            return buildType;
        }

        @Nullable
        public final WeakReference<Activity> getCurrentActivity() {
            return AppHolder.currentActivity;
        }

        @Nullable
        public final String getFlavorEnv() {
            return AppHolder.flavorEnv;
        }

        public final void setFlavorEnv(@Nullable String str) {
            AppHolder.flavorEnv = str;
        }

        @NotNull
        public final String getFLAVOR_env() {
            // Throws in the same way when setFlavorEnv has not been called.
            String flavorEnv = getFlavorEnv();
            Intrinsics.checkNotNull(flavorEnv);
            return flavorEnv;
        }

        @NotNull
        public final String getCurrentLanguage() {
            return AppHolder.currentLanguage;
        }

        public final void setCurrentLanguage(@NotNull String str) {
            // Rejects null; the value stored here is what the static getCurrentLanguage returns
            // from then on.
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
            AppHolder.currentLanguage = str;
        }

        @Nullable
        public final String getServiceEnv() {
            return AppHolder.serviceEnv;
        }

        public final void setServiceEnv(@Nullable String str) {
            AppHolder.serviceEnv = str;
        }

        @NotNull
        public final String getSERVICE_ENV() {
            // Throws when setServiceEnv has not stored a value.
            String serviceEnv = getServiceEnv();
            Intrinsics.checkNotNull(serviceEnv);
            return serviceEnv;
        }
    }
}
