package app.core;

/** Receives the data a BLE device sends. */
public interface BleDataCallback {
}
