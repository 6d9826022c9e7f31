package app.core;

import android.app.Application;

/**
 * Starts the SDKs that may only run after the user accepted the privacy policy. Everything the
 * first commit names is started by MainApplication itself (initSdks / initComponents); no further
 * SDK is known, so init has nothing more to start.
 */
public final class SdkInitializer {
    public void init(Application application) {
    }
}
