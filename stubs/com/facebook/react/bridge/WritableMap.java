/* Stand-in for React Native's com.facebook.react.bridge.WritableMap: a map of values handed to JavaScript. */
package com.facebook.react.bridge;

public interface WritableMap {
}
