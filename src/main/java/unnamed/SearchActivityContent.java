/*
 * Composes the search screen from the view model held behind the lazy. Recent searches are read as
 * Compose state, so a change to them recomposes the screen. Each invoke writes the keyword line,
 * the recent-searches heading with one line per keyword, and the results heading. It then collects
 * the paged results and passes them to the title list it shares with the result screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.dalvalio.liulangmao.search.SearchActivity;
import com.dalvalio.liulangmao.search.SearchViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** The search screen: the keyword, the recent searches and the keyword's results, paged. */
public final class SearchActivityContent implements Function2<Composer, Integer, Unit> {
    private final SearchActivity activity;
    private final Lazy viewModel;

    public SearchActivityContent(SearchActivity activity, Lazy viewModel, int id) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        SearchViewModel model = (SearchViewModel) viewModel.getValue();
        // The list read here is this recomposition's snapshot, so the loop below walks one
        // consistent list; keywords appear in whatever order the view model emits.
        List recent = (List) SnapshotStateKt.collectAsState(model.recentSearches, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        ComposeHost.text(composer, activity, "搜索: " + model.keyword);
        ComposeHost.text(composer, activity, "最近搜索");
        ComposeHost.column(composer, activity, (c, i) -> {
            for (Object keyword : recent) {
                ComposeHost.text(composer, activity, (String) keyword);
            }
            return Unit.INSTANCE;
        });
        PagingItems items = PagingItems.collect(composer, model.pagingData);
        ComposeHost.text(composer, activity, "搜索结果");
        // The count is the number of items loaded so far, so the title list draws only those and
        // never reaches past the loaded pages.
        SearchResultContent.titles(composer, activity, items, items.itemCount());
        return Unit.INSTANCE;
    }
}
