package app.core;

import com.facebook.react.uimanager.events.Event;

/** A press on a link span of a React text view. */
public class SurfaceEvent extends Event<SurfaceEvent> {
    public SurfaceEvent(int surfaceId, int viewTag) {
        super(surfaceId, viewTag);
    }
}
