/*
 * Opens the favourites activity. FLAG_ACTIVITY_NEW_TASK lets the start come from any Context,
 * including one that is not an activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalvalio.liulangmao.favorite.FavoriteActivity;

public final class FavoriteActivityCompanion {
    public final void start(Context context) {
        context.startActivity(new Intent(context, FavoriteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
