package app.core;

/** Whether the arguments of logged calls are written to the tracking log; off until switched on. */
public final class LogSettings {
    public static volatile boolean enabled;
}
