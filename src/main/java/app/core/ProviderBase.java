package app.core;

/** What ProviderFactory.create hands out; no caller asks more of it. */
public abstract class ProviderBase {
}
