package app.core;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;

/** The app's BLE scan callback: the Nordic scanner library's callback, whose methods a scan overrides as it needs. */
public abstract class ScanCallback2 extends ScanCallback {
}
