/*
 * Static helper around the NotificationChannel constructor, a class that exists only from Android
 * API level 26.
 */
package app.core;

import android.app.NotificationChannel;

public final class NotificationChannels {

    /** Creates a NotificationChannel. */
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        // Arguments pass through unchanged, and the channel is not registered with any
        // NotificationManager here.
        return new NotificationChannel(id, name, importance);
    }
}
