/* Stand-in for React Native's com.facebook.react.bridge.NativeModule: a native module that JavaScript calls by its name. */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
