/* Stand-in for Bugly (com.tencent.bugly): the plugin configs by plugin name. */
package com.tencent.bugly.proguard;

import java.util.concurrent.ConcurrentHashMap;

public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    private final ConcurrentHashMap<String, PluginConfig> configs = new ConcurrentHashMap<>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public PluginConfig getPluginConfig(String pluginName) {
        return configs.get(pluginName);
    }

    /** Keeps a config already present. */
    public void putPluginConfig(PluginConfig config) {
        configs.putIfAbsent(config.name, config);
    }
}
