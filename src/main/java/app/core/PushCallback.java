package app.core;

/** The callback a caller hands to PushService.sendWithCallback. */
public interface PushCallback {
}
