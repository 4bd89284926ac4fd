/*
 * Launches the webcam home screen with the new-task flag, so a context that is not an activity can
 * start it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalvalio.liulangmao.webcam.WebcamHomeActivity;

public final class WebcamHomeActivityCompanion {
    public final void start(Context context) {
        context.startActivity(new Intent(context, WebcamHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
