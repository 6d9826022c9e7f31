/* Stand-in for com.facebook.react.bridge.Dynamic (React Native, not served): a value from JavaScript whose type
   is known only at run time. */
package com.facebook.react.bridge;

public interface Dynamic {
    String asString();
}
