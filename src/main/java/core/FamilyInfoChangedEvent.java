package core;

/** Posted when the current family's info changes; the home page reloads the family list. */
public final class FamilyInfoChangedEvent {
}
