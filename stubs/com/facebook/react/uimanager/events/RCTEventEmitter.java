/* Stand-in for com.facebook.react.uimanager.events.RCTEventEmitter (React Native, not served): the JavaScript
   module that takes a view's events. */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public interface RCTEventEmitter {
    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
