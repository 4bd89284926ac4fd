/*
 * Runs as the Compose body of the favourites screen. It collects the view model's favorites paging
 * flow and draws a heading that switches to its exiting variant while activity.exiting is true. It
 * then draws a column with one line per item, built by HistoryContent.line, and an empty-state
 * text when the count is 0. The view model is created on the first read of the Lazy.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalvalio.liulangmao.favorite.FavoriteActivity;
import com.dalvalio.liulangmao.favorite.FavoriteViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The favourites screen: one line per favourite (title, cached), paged; the list loads on as its end is shown. */
public final class FavoriteContent implements Function2<Composer, Integer, Unit> {
    private final FavoriteActivity activity;
    private final Lazy viewModel;

    public FavoriteContent(FavoriteActivity activity, Lazy viewModel, int id) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PagingItems items = PagingItems.collect(composer, ((FavoriteViewModel) viewModel.getValue()).favorites);
        ComposeHost.text(composer, activity, Boolean.TRUE.equals(activity.exiting.getValue()) ? "收藏 (退出中)" : "收藏");
        // count is read once, so the column and the empty check see the same number within this
        // composition.
        int count = items.itemCount();
        ComposeHost.column(composer, activity, (c, i) -> {
            for (int index = 0; index < count; index++) {
                ComposeHost.text(composer, activity, HistoryContent.line((Pair) items.get(index)));
            }
            return Unit.INSTANCE;
        });
        if (count == 0) {
            ComposeHost.text(composer, activity, "暂无收藏");
        }
        return Unit.INSTANCE;
    }
}
