/*
 * Static steps for a notification channel: create makes one at IMPORTANCE_LOW, and each configure
 * method changes one setting on the channel it is given. They only change the object, so they have
 * to run before the caller registers the channel, because the platform ignores most later changes.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the playback channel: low importance, no badge, no sound, no vibration, public on the lock screen. */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static void initialize() {
    }

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void configureLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static void configureSound(NotificationChannel channel) {
        // A null sound with null attributes makes the channel play no sound.
        channel.setSound(null, null);
    }

    public static void configureVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
