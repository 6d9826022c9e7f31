package app.core;

/** The history a ConfigBuilder is given (withHistory). */
public interface ConfigHistory {
}
