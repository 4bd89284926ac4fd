/*
 * Gathers a notification's fields, and build copies them onto a platform Notification.Builder.
 * Flags set through setFlag are stored on the spare notification field, and only its icon and
 * flags are read from it at build time.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

/** Collects a notification's parts and builds it with the platform builder. */
public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public String category;
    public boolean silent;
    public boolean showWhen = true;
    private final Context context;
    private final String channelId;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence toCharSequence(CharSequence text) {
        return text;
    }

    public void setFlag(int flag, boolean on) {
        // Sets or clears the given bits; for example, flags 0x2 with setFlag(0x8, true) gives 0xA,
        // and a later setFlag(0x2, false) leaves 0x8.
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public Notification build() {
        // Ongoing is derived from FLAG_ONGOING_EVENT in the gathered flags. The small icon comes
        // from notification.icon, which stays 0 unless a caller sets it.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setCategory(category)
                .setShowWhen(showWhen)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (silent) {
            builder.setSilent(true);
        }
        Notification built = builder.build();
        // OR-ing the gathered flags back keeps bits that the builder has no setter for, and also
        // keeps any bits the builder set itself.
        built.flags |= notification.flags;
        return built;
    }
}
