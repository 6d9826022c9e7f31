package app.core;

/** The home page switched to another family. */
public final class HomeFamilyChangedEvent {
}
