package core;

/** Asks the home page to subscribe to the device-status socket again. */
public final class ReSubscribeDeviceStatusEvent {
}
