package app.core;

/** The configuration a plugin is loaded with. */
public interface PluginConfig {
}
