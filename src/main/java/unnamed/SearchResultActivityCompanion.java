/*
 * Starts the search result screen from any context. The new-task flag lets a context that is not
 * an activity, such as the application, launch it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalvalio.liulangmao.search.SearchResultActivity;

public final class SearchResultActivityCompanion {
    /** Puts keyword and source under the keys that SearchResultActivity.onCreate reads them with. */
    public final void start(Context context, String keyword, String sourceKey) {
        context.startActivity(new Intent(context, SearchResultActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), keyword)
                .putExtra(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), sourceKey));
    }
}
