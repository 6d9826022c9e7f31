/* Stand-in for com.facebook.react.uimanager.UIManagerHelper (React Native, not served): finds the UI manager of a
   React view. Without a running React instance there is none: no event dispatcher, and surface id -1. */
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class UIManagerHelper {
    private UIManagerHelper() {
    }

    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        return null;
    }

    public static int getSurfaceId(ReactContext context) {
        return -1;
    }
}
