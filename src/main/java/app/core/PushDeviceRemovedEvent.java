package app.core;

/** Posted when a push message tells that a device was removed. */
public final class PushDeviceRemovedEvent {
}
