package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalvalio.liulangmao.search.SearchActivity;

public final class SearchActivityCompanion {
    /** Puts the keyword under the key that SearchActivity.onCreate reads it with. */
    public final void start(Context context, String keyword) {
        context.startActivity(new Intent(context, SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), keyword));
    }
}
