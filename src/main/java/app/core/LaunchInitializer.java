package app.core;

import android.app.Application;

/**
 * The last step of application start-up. No work for it is named in the first commit, so init
 * has nothing to run.
 */
public final class LaunchInitializer {
    public static final LaunchInitializer INSTANCE = new LaunchInitializer();

    private LaunchInitializer() {
    }

    public void init(Application application) {
    }
}
