/* Stand-in for React Native's com.facebook.react.common.LifecycleState: where the host Activity of a React instance stands. */
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
