package app.core;

/** Asks the app to report its pending events. */
public final class ReportEvent {
}
