package app.core;

/** Posted when a device was removed from the family. */
public final class RemoveDeviceEvent {
}
