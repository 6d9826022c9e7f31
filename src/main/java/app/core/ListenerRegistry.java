/*
 * Static subscribe and unsubscribe entry points for dialog callbacks; both bodies are empty and
 * the callback is not stored.
 */
package app.core;

public final class ListenerRegistry {
    public static void subscribe(CommonDialogs.Companion.DialogCallback callback) {
    }

    public static void unsubscribe(CommonDialogs.Companion.DialogCallback callback) {
    }
}
