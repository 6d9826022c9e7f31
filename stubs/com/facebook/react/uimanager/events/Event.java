/* Stand-in for com.facebook.react.uimanager.events.Event (React Native, not served): an event of one view
   (its tag) on one surface, sent to JavaScript. */
package com.facebook.react.uimanager.events;

public abstract class Event<T extends Event> {
    private final int surfaceId;
    private final int viewTag;

    protected Event(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }
}
