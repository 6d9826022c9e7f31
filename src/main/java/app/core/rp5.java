package app.core;

/** The app's one event bus (app.core.Bus) under its short names. */
public final class rp5 {
    public static final rp5 INSTANCE = new rp5();

    private rp5() {
    }

    public static rp5 czlkftry() {
        return INSTANCE;
    }

    public void czlkfclass(Object event) {
        Bus.getDefault().post(event);
    }

    public void czlkfsuper(Object subscriber) {
        Bus.getDefault().register(subscriber);
    }

    public boolean czlkfbreak(Object subscriber) {
        return Bus.getDefault().isRegistered(subscriber);
    }

    public void czlkfnative(Object subscriber) {
        Bus.getDefault().unregister(subscriber);
    }
}
