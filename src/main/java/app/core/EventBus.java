package app.core;

/** Hands out the app's one event bus, the same instance as app.core.Bus. */
public final class EventBus {
    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return Bus.getDefault();
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return Bus.getDefault();
    }
}
