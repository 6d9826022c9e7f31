/*
 * Dispatches activity start, stop and destroy callbacks to the registered AppLifecycleListeners.
 * It also reports onBackground when the last started activity stops. register() adds a listener
 * and tries to install on BuglyContext.application. If that is still null, the listener waits
 * until a later register() or install() finds an application. Only the first application installed
 * on gets the callback object; later install calls just return true.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the application's activity lifecycle to the registered AppLifecycleListeners. It is
 * installed on BuglyContext.application once, at the first register or install that finds it set.
 */
public final class LifecycleRegistry {
    /**
     * Copy-on-write, so a listener that registers or unregisters from inside a callback doesn't
     * disturb the loop that is dispatching.
     */
    private static final CopyOnWriteArrayList<AppLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private static Application installedOn;
    /**
     * Counts started activities that have not yet stopped; when it falls to zero the app is
     * treated as backgrounded.
     */
    private static int startedCount = 0;

    private LifecycleRegistry() {
    }

    public static void register(AppLifecycleListener listener) {
        // addIfAbsent keeps a listener from being registered twice and so getting each event
        // twice.
        listeners.addIfAbsent(listener);
        install(BuglyContext.application);
    }

    public static void unregister(AppLifecycleListener listener) {
        listeners.remove(listener);
    }

    /** Returns false while there is no application to install on. */
    public static synchronized boolean install(Application application) {
        if (application == null) {
            return false;
        }
        if (installedOn == null) {
            installedOn = application;
            application.registerActivityLifecycleCallbacks(new Dispatch());
        }
        return true;
    }

    private static final class Dispatch implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            for (AppLifecycleListener listener : listeners) {
                listener.onStart(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (AppLifecycleListener listener : listeners) {
                listener.onStop(activity);
            }
            // The >0 guard matters when callbacks were installed while an activity was already
            // started: its stop arrives without a counted start and must not drive the count
            // negative. Example: A starts (1), B starts (2), A stops (1), B stops (0), then
            // onBackground fires.
            if (startedCount > 0 && --startedCount == 0) {
                for (AppLifecycleListener listener : listeners) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (AppLifecycleListener listener : listeners) {
                listener.onDestroy(activity);
            }
        }
    }
}
