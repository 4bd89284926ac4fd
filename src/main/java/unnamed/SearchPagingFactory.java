/*
 * Builds a paging source whose loads run on the IO dispatcher and use integer page keys starting
 * at 1. The owner and id given at construction choose the query: id 15 searches the one source
 * named by a result view model, and any other id merges every search-capable source for a search
 * view model's keyword. A failed load is returned as an error result instead of thrown, and an
 * empty page ends the paging.
 */
package unnamed;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.dalvalio.liulangmao.repo.AnimationSource;
import com.dalvalio.liulangmao.search.SearchResultViewModel;
import com.dalvalio.liulangmao.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Search paging sources keyed by page number from 1: 15 pages the result view model's source; 16 the search view model's keyword over every searchable source. */
public final class SearchPagingFactory implements Function0 {
    private final Object owner;
    private final int id;

    public SearchPagingFactory(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return new PagingSource<Integer, Object>() {
            @Override
            public Object load(PagingSource.LoadParams<Integer> params, Continuation<? super PagingSource.LoadResult<Integer, Object>> continuation) {
                // A null key marks the first load, so paging starts at page 1.
                int page = params.getKey() == null ? 1 : params.getKey();
                return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
                    try {
                        List items = id == 15 ? search((SearchResultViewModel) owner, page) : searchAll((SearchViewModel) owner, page);
                        // Page 1 has no previous key. For page 3 the previous key is 2 and the
                        // next is 4. An empty list sets the next key to null, which stops further
                        // appends.
                        return new PagingSource.LoadResult.Page<>(items, page == 1 ? null : page - 1, items.isEmpty() ? null : page + 1);
                    } catch (Exception e) {
                        // Every exception becomes an error result, including the unknown-source
                        // error from search. The result screen reads it as its refresh error and
                        // shows the failure line.
                        return new PagingSource.LoadResult.Error<Integer, Object>(e);
                    }
                }, continuation);
            }

            @Override
            public Integer getRefreshKey(PagingState<Integer, Object> state) {
                // With no refresh key, a refresh starts again from the first page.
                return null;
            }
        };
    }

    private static List search(SearchResultViewModel viewModel, int page) {
        // The source is looked up by key on every load; a key that matches no source throws, and
        // load turns that into an error page.
        AnimationSource source = viewModel.repository.findSource(viewModel.sourceKey);
        if (source == null) {
            throw new IllegalStateException("Unknown source: " + viewModel.sourceKey);
        }
        return (List) source.searchAnimation(viewModel.keyword, page, null);
    }

    private static List searchAll(SearchViewModel viewModel, int page) {
        // Page n asks each search-capable source for its own page n and joins the lists in the
        // repository's order. The merged page is empty, ending the paging, only when every such
        // source returns nothing for that page.
        List items = new ArrayList();
        for (AnimationSource source : App.instance.searchRepository.sources) {
            if (source.supportSearch()) {
                items.addAll((List) source.searchAnimation(viewModel.keyword, page, null));
            }
        }
        return items;
    }
}
