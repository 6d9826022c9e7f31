package core;

/** Tells the device manage screen that the family's device list changed, so it reads it again. */
public final class DeviceListChangeEvent {
}
