/* Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule: a native module that
   JavaScript calls by its name. */
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    public abstract String getName();

    public final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    public final Activity getCurrentActivity() {
        // A null context gives null here, where the library would throw.
        return reactApplicationContext != null ? reactApplicationContext.getCurrentActivity() : null;
    }
}
