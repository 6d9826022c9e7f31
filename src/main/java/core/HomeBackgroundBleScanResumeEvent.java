package core;

/** Asks the home page to resume its background BLE scan. */
public final class HomeBackgroundBleScanResumeEvent {
}
