package app.core;

import org.greenrobot.eventbus.EventBus;

/** Hands out the app's one event bus, the same instance as app.core.Bus. */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return Bus.getDefault();
    }
}
