package core;

/** Asks the home page to check the location, Bluetooth and Wi-Fi switches again. */
public final class RequestPermissionEvent {
}
