package app.core;

/** The settings a ConfigBuilder is given (withSettings). */
public interface ConfigSettings {
}
