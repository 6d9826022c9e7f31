/* Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk): there is no mini-program engine here;
   initialize() keeps the config and reports success to the callback on the main thread. */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private DCSDKInitConfig config;
    private boolean initialized;

    /** Told once initialize() has finished. */
    public interface IDCUniMPPreInitCallback {
        void onInitFinished(boolean isSuccess);
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        synchronized (this) {
            this.config = config;
            initialized = true;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(true));
        }
    }
}
