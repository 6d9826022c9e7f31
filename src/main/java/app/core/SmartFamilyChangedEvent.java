package app.core;

/** The smart page switched to another family. */
public final class SmartFamilyChangedEvent {
}
