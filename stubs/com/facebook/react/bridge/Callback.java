/* Stand-in for React Native's com.facebook.react.bridge.Callback: a JavaScript function native code answers through. */
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
