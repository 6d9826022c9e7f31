/* Stand-in for React Native's com.facebook.react.bridge.ReactContext: the context a React instance runs in.
   No JavaScript engine runs: a context becomes active when its ReactInstanceManager starts, and each call native
   code makes on a JavaScript module (e.g. an emitted event) is kept in jsCalls, in order, as the JS side would get it. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private Activity currentActivity;
    private boolean active;
    /** Each call on a JavaScript module: the method name followed by its arguments. */
    public final List<Object[]> jsCalls = new ArrayList<>();

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        active = true;
    }

    public boolean hasActiveReactInstance() {
        return active;
    }

    public <T> T getJSModule(Class<T> jsInterface) {
        if (!active) {
            throw new IllegalStateException("No active React instance for " + jsInterface.getName());
        }
        return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface}, (proxy, method, args) -> {
            Object[] call = new Object[(args != null ? args.length : 0) + 1];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            jsCalls.add(call);
            return null;
        }));
    }
}
