package com.dalvalio.liulangmao.favorite;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dalvalio.liulangmao.room.FavoriteDao;

import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CacheService;
import unnamed.CachedFlow;
import unnamed.ComposeUtils;
import unnamed.EntryMapper;
import unnamed.FavoritesQuery;
import unnamed.MappedFlow;
import unnamed.PagingConfig;
import unnamed.PagingSetup;
import unnamed.PagingSourceLambda;
import unnamed.Repository;
import unnamed.ViewModelScope;
import unnamed.WebViewDebugHelper;

@StabilityInferred(parameters = 0)
public final class FavoriteViewModel extends BaseViewModel {
    public final FavoriteDao dao;
    public final Repository repository;
    public final MappedFlow favorites;

    public FavoriteViewModel(FavoriteDao dao, Repository repository, CacheService cache) {
        super();
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        this.dao = dao;
        this.repository = repository;
        PagingConfig config = new PagingConfig(20, 0, 0, 62);
        FavoritesQuery query = new FavoritesQuery(this, 13);
        PagingSetup pagingSetup = new PagingSetup(new PagingSourceLambda(query, null), null, config);
        ViewModelScope scope = ComposeUtils.viewModelScope(this);
        CachedFlow pagingData = WebViewDebugHelper.cacheIn(pagingSetup.flow, scope);
        EntryMapper mapper = new EntryMapper(this, null, 1);
        this.favorites = new MappedFlow(pagingData, cache.flow, mapper);
    }
}
