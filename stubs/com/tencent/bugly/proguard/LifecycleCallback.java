/* Stand-in for Bugly (com.tencent.bugly): an app lifecycle listener whose steps do nothing unless overridden. */
package com.tencent.bugly.proguard;

import android.app.Activity;

import app.core.AppLifecycleListener;

public class LifecycleCallback implements AppLifecycleListener {
    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onBackground() {
    }
}
