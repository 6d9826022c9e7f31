package app.core;

/** Posted when the running firmware upgrades are to be cancelled. */
public final class CancelUpgradeEvent {
}
