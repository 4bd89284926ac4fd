/*
 * Runs as the Compose body of the history screen. It collects the view model's recent flow as
 * Compose state and draws a heading that switches to its exiting variant while activity.exiting is
 * true. It then draws one line per (entry, cached) pair and an empty-state text. line is static
 * and is also used by FavoriteContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.dalvalio.liulangmao.history.HistoryActivity;
import com.dalvalio.liulangmao.history.HistoryViewModel;
import com.dalvalio.liulangmao.room.VideoEntry;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** The history screen: one line per watched entry (title, episode, cached). */
public final class HistoryContent implements Function2<Composer, Integer, Unit> {
    private final HistoryActivity activity;
    private final Lazy viewModel;

    public HistoryContent(HistoryActivity activity, Lazy viewModel, int id) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        HistoryViewModel model = (HistoryViewModel) viewModel.getValue();
        // entries may be null, so the loop and the empty check below test for null first.
        List entries = (List) SnapshotStateKt.collectAsState(model.recent, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        ComposeHost.text(composer, activity, Boolean.TRUE.equals(activity.exiting.getValue()) ? "观看历史 (退出中)" : "观看历史");
        ComposeHost.column(composer, activity, (c, i) -> {
            if (entries != null) {
                for (Object entry : entries) {
                    ComposeHost.text(composer, activity, line((Pair) entry));
                }
            }
            return Unit.INSTANCE;
        });
        // The empty text appears only after a list has arrived and turned out empty, not while
        // entries is still null.
        if (entries != null && entries.isEmpty()) {
            ComposeHost.text(composer, activity, "暂无观看历史");
        }
        return Unit.INSTANCE;
    }

    /** An entry joined with its cache state, as one line. */
    static String line(Pair joined) {
        VideoEntry entry = (VideoEntry) joined.getFirst();
        // For example, title T with episode 3 and cached true gives "T · 3" followed by the cached
        // mark. A favourite, whose episode is null, gives just "T" when it is not cached.
        return entry.title + (entry.episode != null ? " · " + entry.episode : "")
                + (Boolean.TRUE.equals(joined.getSecond()) ? " [已缓存]" : "");
    }
}
