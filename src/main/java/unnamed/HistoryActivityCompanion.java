/*
 * Opens the history activity. FLAG_ACTIVITY_NEW_TASK lets the start come from any Context,
 * including one that is not an activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalvalio.liulangmao.history.HistoryActivity;

public final class HistoryActivityCompanion {
    public final void start(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
