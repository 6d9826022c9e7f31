package app.core;

/**
 * Picks a photo (album or camera) for a device icon; the device screen keeps one while it is open.
 */
public final class PhotoPicker {
}
