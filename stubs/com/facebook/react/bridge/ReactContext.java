/* Stand-in for React Native's com.facebook.react.bridge.ReactContext: the context a React instance runs in.
   No JavaScript engine runs, so no instance is ever active and no JavaScript module is handed out. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean hasActiveReactInstance() {
        return false;
    }

    /** No JavaScript runs: there is no module to hand out. */
    public <T> T getJSModule(Class<T> jsInterface) {
        throw new IllegalStateException("No active React instance for " + jsInterface.getName());
    }
}
