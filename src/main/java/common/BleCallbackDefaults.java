package common;

import app.core.BleConfigManager;

/** The default bodies of BleConfigManager.Callback2's methods: a scan failure is ignored. */
public final class BleCallbackDefaults {
    private BleCallbackDefaults() {
    }

    public static void onScanFailed(BleConfigManager.Callback2 callback, int errorCode) {
    }
}
