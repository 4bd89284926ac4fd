/*
 * Supplies the search screen's data from a history DAO and a keyword. It offers a paged flow
 * cached in the view model scope, with a fixed page size. It also exposes a StateFlow of recent
 * searches that starts as an empty list until the DAO emits. WhileSubscribed keeps the query
 * running for 5000 ms after the last collector leaves, so a brief resubscription does not restart
 * it.
 */
package com.dalvalio.liulangmao.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dalvalio.liulangmao.room.SearchHistoryDao;

import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;
import unnamed.PagingSourceFunction;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.SearchPagingFactory;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.CommonHelpers;

@StabilityInferred(parameters = 0)
public final class SearchViewModel extends BaseViewModel {
    public final SearchHistoryDao historyDao;
    public final String keyword;
    public final StateFlow recentSearches;
    public final Flow pagingData;

    public SearchViewModel(SearchHistoryDao historyDao, String keyword) {
        super();
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        this.historyDao = historyDao;
        this.keyword = keyword;
        PagingConfig config = new PagingConfig(10);
        SearchPagingFactory factory = new SearchPagingFactory(this, 16);
        // cachedIn ties the loaded pages to viewModelScope, so they survive recollection and are
        // dropped when the view model is cleared.
        pagingData = CachedPagingDataKt.cachedIn(new Pager(config, null, new PagingSourceFunction(factory, null)).getFlow(), CommonHelpers.viewModelScope(this));
        // 最近 50 条搜索记录，无订阅者 5 秒后停止收集
        recentSearches = FlowKt.stateIn(historyDao.queryRecent(50), CommonHelpers.viewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
    }
}
