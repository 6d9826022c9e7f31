/* Stand-in for Bugly (com.tencent.bugly): switches read by the monitors. */
package com.tencent.bugly.proguard;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public boolean fragmentEnabled = false;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
