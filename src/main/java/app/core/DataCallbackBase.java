package app.core;

/** Common type of the BLE data callbacks. */
public interface DataCallbackBase {
}
