/*
 * Starts and stops the playback service through a shared counter, so the service is stopped only
 * when the count of starts minus stops reaches 0.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalvalio.liulangmao.player.PlaybackForegroundService;

/** Starts and stops the playback service; the active count follows the starts and stops. */
public final class PlaybackServiceCompanion {
    public final void start(Context context) {
        PlaybackForegroundService.getActiveCount().incrementAndGet();
        Intent intent = new Intent(context, PlaybackForegroundService.class);
        // From Android O, startForegroundService is required to start the service while the app
        // may be in the background, and the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public final void stop(Context context) {
        // The count is clamped at 0, so extra stops never make it negative; for example, two
        // starts then three stops give 1, 0, 0, and stopService is called on the second and third
        // stops.
        if (PlaybackForegroundService.getActiveCount().updateAndGet(count -> Math.max(0, count - 1)) == 0) {
            context.stopService(new Intent(context, PlaybackForegroundService.class));
        }
    }
}
