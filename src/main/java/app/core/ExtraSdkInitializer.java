package app.core;

import android.app.Application;

/**
 * Starts the SDKs used only in some service environments. No such SDK is named in the first
 * commit, so init has nothing to start.
 */
public final class ExtraSdkInitializer {
    public static final ExtraSdkInitializer INSTANCE = new ExtraSdkInitializer();

    private ExtraSdkInitializer() {
    }

    public void init(Application application) {
    }
}
