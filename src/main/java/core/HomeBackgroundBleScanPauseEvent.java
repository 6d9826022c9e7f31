package core;

/** Asks the home page to pause its background BLE scan. */
public final class HomeBackgroundBleScanPauseEvent {
}
