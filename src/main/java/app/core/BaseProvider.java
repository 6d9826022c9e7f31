package app.core;

/** Common type of the providers (device id, config). */
public interface BaseProvider {
}
