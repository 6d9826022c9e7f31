package core;

/** Posted when the manual scene list changes; the home page reloads its scenes. */
public final class ManualListEvent {
}
