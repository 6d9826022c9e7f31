package core;

/** Asks the home page to reload the device list of the current family. */
public final class RefreshDeviceListEvent {
}
