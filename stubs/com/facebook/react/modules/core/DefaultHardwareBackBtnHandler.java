/* Stand-in for React Native's com.facebook.react.modules.core.DefaultHardwareBackBtnHandler: handles the back
   presses that JavaScript leaves. */
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
