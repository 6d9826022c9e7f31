package app.core;

/** A resource a plugin holds, found by its name. */
public interface PluginResource {
}
