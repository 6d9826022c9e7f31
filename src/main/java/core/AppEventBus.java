package core;

import org.greenrobot.eventbus.EventBus;

/** Hands out the app's one event bus, the same instance as app.core.Bus. */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getDefault() {
        return app.core.Bus.getDefault();
    }
}
