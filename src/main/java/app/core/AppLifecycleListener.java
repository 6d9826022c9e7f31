package app.core;

import android.app.Activity;

/**
 * Told by LifecycleRegistry of activity starts, stops and destructions, and when the app goes to
 * the background (its last started activity stops).
 */
public interface AppLifecycleListener {
    void onStart(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onBackground();
}
