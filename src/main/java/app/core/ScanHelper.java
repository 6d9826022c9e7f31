/*
 * Static no-op bodies for BleScanCallback's scan-started and batch-results methods; the callback
 * comes in as self and every argument is ignored.
 */
package app.core;

import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * Empty default implementations of BleScanCallback methods.
 */
public final class ScanHelper {

    private ScanHelper() {
    }

    public static void onScanStarted(BleScanCallback self) {
    }

    public static void onBatchScanResults(BleScanCallback self, List<ScanResult> results) {
    }
}
