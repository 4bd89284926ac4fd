/*
 * Composes the search result screen from the lazily held view model. It collects the paged
 * results, shows the resolved source name, draws one title per loaded item and then a status line.
 * The titles helper is also called by the search screen with its own paging items and count.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.dalvalio.liulangmao.repo.YouknowTvSource$SuggestItem;
import com.dalvalio.liulangmao.search.SearchResultActivity;
import com.dalvalio.liulangmao.search.SearchResultViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The search result screen: the source's name, then one title per result, paged. */
public final class SearchResultContent implements Function2<Composer, Integer, Unit> {
    private final SearchResultActivity activity;
    private final Lazy viewModel;

    public SearchResultContent(SearchResultActivity activity, Lazy viewModel, int id) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        SearchResultViewModel model = (SearchResultViewModel) viewModel.getValue();
        PagingItems items = PagingItems.collect(composer, model.pagingData);
        ComposeHost.text(composer, activity, model.getResolvedAnimation());
        int count = items.itemCount();
        titles(composer, activity, items, count);
        // A refresh error takes priority over the empty notice. A failed first load shows its
        // message, and the no-results line appears only when there is no error and zero items are
        // loaded.
        Throwable error = items.refreshError();
        if (error != null) {
            ComposeHost.text(composer, activity, "搜索失败: " + error.getMessage());
        } else if (count == 0) {
            ComposeHost.text(composer, activity, "没有结果");
        }
        return Unit.INSTANCE;
    }

    /** One line per loaded result: its title. The search screen shows its results the same way. */
    static void titles(Composer composer, Context context, PagingItems items, int count) {
        // Each item is cast to the suggest item type, so a source's results must be of that type.
        // The count is fixed when the column is built, so indexes run from 0 to count - 1.
        ComposeHost.column(composer, context, (c, i) -> {
            for (int index = 0; index < count; index++) {
                ComposeHost.text(composer, context, ((YouknowTvSource$SuggestItem) items.get(index)).getName());
            }
            return Unit.INSTANCE;
        });
    }
}
