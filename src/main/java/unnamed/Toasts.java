/*
 * Shows a toast through the application instance, so no activity is needed; the flag picks long or
 * short duration.
 */
package unnamed;

import android.widget.Toast;

public final class Toasts {
    private Toasts() {
    }

    public static void show(String text, boolean longDuration) {
        Toast.makeText(App.instance, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
