/*
 * Describes a plugin through identifying strings, its feature set and property map, its
 * configuration, and a lookup of resources by string.
 */
package app.core;

import java.util.Map;
import java.util.Set;

public interface PluginDescriptor {
    Set<String> getFeatures();

    String getCategory();

    PluginResource findResource(String str);

    PluginConfig getConfig();

    Map<String, String> getProperties();

    String getLocation();

    String getName();

    String getVersion();
}
