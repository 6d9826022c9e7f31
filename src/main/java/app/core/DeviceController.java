package app.core;

/** The controller of a connected BLE device. */
public interface DeviceController {
}
