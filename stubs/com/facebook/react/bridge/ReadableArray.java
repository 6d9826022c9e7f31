/* Stand-in for React Native's com.facebook.react.bridge.ReadableArray: a list of values JavaScript handed over. */
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    String getString(int index);
}
