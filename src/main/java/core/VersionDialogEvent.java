package core;

/** Posted when a firmware update has finished and its result dialog is shown. */
public final class VersionDialogEvent {
}
