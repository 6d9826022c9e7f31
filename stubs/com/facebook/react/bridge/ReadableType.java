/* Stand-in for com.facebook.react.bridge.ReadableType (React Native, not served): the type of a value in a map
   from JavaScript. */
package com.facebook.react.bridge;

public enum ReadableType {
    String
}
