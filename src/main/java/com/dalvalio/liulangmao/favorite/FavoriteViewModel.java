/*
 * Builds the favorites list as a stream of paged data, with pages of 20 loaded through a paging
 * source made from FavoritesQuery. The pages are cached in the view model scope, then combined
 * with the cache service's flow through EntryMapper. A new value is emitted whenever either source
 * emits. The DAO and repository are kept as fields.
 */
package com.dalvalio.liulangmao.favorite;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dalvalio.liulangmao.room.FavoriteDao;

import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CacheService;
import kotlinx.coroutines.flow.Flow;
import unnamed.CommonHelpers;
import unnamed.EntryMapper;
import unnamed.FavoritesQuery;
import kotlinx.coroutines.flow.FlowKt;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;
import unnamed.PagingSourceFunction;
import unnamed.SearchRepository;
import kotlinx.coroutines.CoroutineScope;
import androidx.paging.CachedPagingDataKt;

@StabilityInferred(parameters = 0)
public final class FavoriteViewModel extends BaseViewModel {
    public final FavoriteDao dao;
    public final SearchRepository repository;
    public final Flow favorites;

    public FavoriteViewModel(FavoriteDao dao, SearchRepository repository, CacheService cache) {
        super();
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        this.dao = dao;
        this.repository = repository;
        // Page size 20. Under the Paging library defaults, prefetch distance is also 20 and the
        // first load requests 60 items (three pages).
        PagingConfig config = new PagingConfig(20);
        FavoritesQuery query = new FavoritesQuery(this, 13);
        // A null initial key lets the paging source pick its own starting key for the first load.
        Pager pager = new Pager(config, null, new PagingSourceFunction(query, null));
        CoroutineScope scope = CommonHelpers.viewModelScope(this);
        // Caching happens before combine, so loaded pages are shared across collectors and survive
        // re-collection until viewModelScope is cancelled.
        Flow pagingData = CachedPagingDataKt.cachedIn(pager.getFlow(), scope);
        EntryMapper mapper = new EntryMapper(this, null, 1);
        // combine emits nothing until both flows have produced a value, then emits again on each
        // new value from either one.
        this.favorites = FlowKt.combine(pagingData, cache.flow, mapper);
    }
}
