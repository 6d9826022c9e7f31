package app.core;

/**
 * Posted when the feedback red point was switched on or off.
 */
public final class ToggleEventTask {
}
