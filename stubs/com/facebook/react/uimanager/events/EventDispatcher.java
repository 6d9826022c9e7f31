/* Stand-in for com.facebook.react.uimanager.events.EventDispatcher (React Native, not served): sends view events
   to JavaScript. */
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    void dispatchEvent(Event event);
}
