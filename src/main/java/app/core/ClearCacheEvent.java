package app.core;

/** Asks the app to clear its cached data. */
public final class ClearCacheEvent {
}
