package app.core;

/**
 * Posted when the name of the connected WiFi may have changed.
 */
public final class WifiNameEvent {
}
