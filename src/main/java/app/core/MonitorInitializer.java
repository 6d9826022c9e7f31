package app.core;

import com.tencent.bugly.proguard.CustomEventConfig;
import com.tencent.bugly.proguard.PluginManager;

/**
 * Puts the monitors' default plugin configs into PluginManager, once; a config already there is
 * kept.
 */
public final class MonitorInitializer {
    public static final MonitorInitializer instance = new MonitorInitializer();
    private boolean initialized = false;

    private MonitorInitializer() {
    }

    public synchronized void init() {
        if (!initialized) {
            initialized = true;
            PluginManager.getInstance().putPluginConfig(new CustomEventConfig("custom_event"));
        }
    }
}
