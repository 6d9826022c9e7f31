/* Stand-in for React Native (com.facebook.react.defaults): a ReactNativeHost with the new-architecture and Hermes
   switches the app overrides; with no engine here nothing else depends on them. */
package com.facebook.react.defaults;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

public abstract class DefaultReactNativeHost extends ReactNativeHost {
    protected DefaultReactNativeHost(Application application) {
        super(application);
    }

    protected boolean isNewArchEnabled() {
        return false;
    }

    protected Boolean isHermesEnabled() {
        return true;
    }
}
