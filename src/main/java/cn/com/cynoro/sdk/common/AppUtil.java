/*
 * Gets the process's Application by calling ActivityThread.currentApplication() through
 * reflection. The method throws rather than return null.
 */
package cn.com.cynoro.sdk.common;

import android.app.Application;

/**
 * Reaches the running Application without a Context at hand.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** The process's Application, read from android.app.ActivityThread.currentApplication(). */
    public static Application getApplicationByReflect() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            // A null result, for example before the Application exists, becomes a
            // NullPointerException, which the catch below does not cover, so it reaches the caller
            // unwrapped.
            if (app == null) {
                throw new NullPointerException("Application is not created yet");
            }
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't read the Application", e);
        }
    }
}
