/*
 * Wraps ARouter behind a lazily created shared instance. init starts the router with an
 * Application, and each navigate method builds a postcard for a path, optionally adds a Bundle,
 * flags or request code, then navigates. The callback variants wrap a RouterNavigationCallback in
 * ContextNavigationCallback or ActivityNavigationCallback, so only arrival and loss reach the
 * caller. Interceptor paths, an interceptor callback, a debug flag and the Application are held as
 * mutable fields with getters and setters.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.com.cynoro.arouter.callback.RouterNavigationCallback;
import cn.com.cynoro.arouter.callback.CynoRoInterceptorCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ArouterHelper {
    @NonNull2
    public static final Companion Companion = new Companion();

    /** The shared instance, as Companion.getInstance() gives it; for Kotlin callers. */
    public static ArouterHelper getInstance() {
        return Companion.getInstance();
    }
    /**
     * Volatile so that a thread seeing a non-null value in the lock-free first check also sees the
     * fully constructed object.
     */
    @Nullable2
    public static volatile ArouterHelper instance;
    /**
     * Set by setDebugFlag or setDebugMode; init takes its own enableDebug argument rather than
     * reading this field.
     */
    public boolean debugMode;
    /**
     * Starts null. addInterceptorPath creates an ArrayList on first use, while setInterceptorPaths
     * stores the caller's list itself, so later adds change that same list.
     */
    @Nullable2
    public List<String> interceptorPaths;
    @Nullable2
    public CynoRoInterceptorCallback interceptorCallback;
    @Nullable2
    public Application application;

    public final boolean isDebugMode() {
        return this.debugMode;
    }

    public final void setDebugFlag(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public final void setInterceptorPaths(@Nullable2 List<String> paths) {
        this.interceptorPaths = paths;
    }

    @Nullable2
    public final List<String> getInterceptorPaths() {
        return this.interceptorPaths;
    }

    @Nullable2
    public final List<String> getInterceptorPathList() {
        return getInterceptorPaths();
    }

    public final void setInterceptorPathList(@Nullable2 List<String> paths) {
        setInterceptorPaths(paths);
    }

    @Nullable2
    public final CynoRoInterceptorCallback getInterceptorCallback() {
        return this.interceptorCallback;
    }

    public final void resetInterceptorCallback(@Nullable2 CynoRoInterceptorCallback callback) {
        this.interceptorCallback = callback;
    }

    @Nullable2
    public final Application getApplication() {
        return this.application;
    }

    public final void setApplication(@Nullable2 Application application) {
        this.application = application;
    }

    /**
     * Fluent counterpart of setDebugFlag that returns this for chaining, e.g.
     * getInstance().setDebugMode(true).setInterceptorCallback(cb).
     */
    @NonNull2
    public final ArouterHelper setDebugMode(boolean enabled) {
        this.debugMode = enabled;
        return this;
    }

    @NonNull2
    public final ArouterHelper setInterceptorCallback(@Nullable2 CynoRoInterceptorCallback callback) {
        this.interceptorCallback = callback;
        return this;
    }

    /**
     * ARouter's log and debug switches must be turned on before ARouter.init, which is why they
     * come first; when enableDebug is false only init runs.
     */
    public final void init(@Nullable2 Application application, boolean enableDebug) {
        if (enableDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        this.application = application;
    }

    /**
     * Same as init with enableDebug false.
     */
    public final void initWithApplication(@Nullable2 Application application) {
        ARouter.init(application);
        this.application = application;
    }

    public final void navigate(@Nullable2 Context context, @Nullable2 String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public final void navigateWithBundle(@Nullable2 Context context, @Nullable2 String path, @Nullable2 Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public final void navigateWithFlags(@Nullable2 Context context, @Nullable2 String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation();
    }

    /**
     * Returns whatever ARouter's navigation() yields for the path, unlike navigate, which discards
     * it.
     */
    @Nullable2
    public final Object navigateToObject(@Nullable2 Context context, @Nullable2 String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public final void addInterceptorPath(@NonNull2 String interceptorPath) {
        // An empty path is ignored; the list is created on the first non-empty path.
        if (TextUtils.isEmpty(interceptorPath)) {
            return;
        }
        if (this.interceptorPaths == null) {
            this.interceptorPaths = new ArrayList<>();
        }

        // If the list came from setInterceptorPaths and is unmodifiable, the add below throws
        // UnsupportedOperationException.
        List<String> paths = this.interceptorPaths;
        Objects.requireNonNull(paths);
        // Duplicates are not checked.
        paths.add(interceptorPath);
    }

    /**
     * Navigates from the given context. ContextNavigationCallback forwards onArrival to onSuccess
     * and onLost to onFail; a found or interrupted route makes no call on the callback.
     */
    public final void navigateWithCallback(
            @Nullable2 Context context,
            @Nullable2 String path,
            @Nullable2 Bundle bundle,
            @NonNull2 RouterNavigationCallback callback
    ) {
        ARouter.getInstance().build(path).with(bundle).navigation(context, new ContextNavigationCallback(callback));
    }

    /**
     * Passes requestCode to ARouter so the started screen's result is tied to that code for the
     * given activity.
     */
    public final void navigateForResult(@Nullable2 FragmentActivity activity, @Nullable2 String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    /**
     * Like navigateWithCallback but with a request code; ActivityNavigationCallback maps arrival
     * and loss the same way.
     */
    public final void navigateForResultWithCallback(
            @Nullable2 FragmentActivity activity,
            @Nullable2 String path,
            @Nullable2 Bundle bundle,
            int requestCode,
            @NonNull2 RouterNavigationCallback callback
    ) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode, new ActivityNavigationCallback(callback));
    }

    public static final class Companion {
        public Companion() {
        }

        // Lazily creates the shared instance with double-checked locking
        @NonNull2
        public final ArouterHelper getInstance() {
            ArouterHelper arouterHelper = ArouterHelper.instance;
            if (arouterHelper == null) {
                synchronized (this) {
                    // Re-read under the lock because another thread may have created the instance
                    // between the first check and taking the lock; without it two instances could
                    // be made.
                    arouterHelper = ArouterHelper.instance;
                    if (arouterHelper == null) {
                        arouterHelper = new ArouterHelper();
                        ArouterHelper.instance = arouterHelper;
                    }
                }
            }
            return arouterHelper;
        }
    }
}
