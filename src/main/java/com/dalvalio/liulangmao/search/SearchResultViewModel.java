/*
 * Provides paged search results for one keyword and one source key. The constructor looks up the
 * source in the repository to size pages. It then builds a Pager whose flow is cached in the view
 * model scope, so collectors share the pages already loaded.
 */
package com.dalvalio.liulangmao.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dalvalio.liulangmao.repo.AnimationSource;

import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;
import unnamed.PagingSourceFunction;
import unnamed.SearchPagingFactory;
import unnamed.SearchRepository;
import unnamed.CommonHelpers;

@StabilityInferred(parameters = 0)
public final class SearchResultViewModel extends BaseViewModel {
    public final String keyword;
    public final SearchRepository repository;
    /**
     * Volatile and non-final, so getResolvedAnimation reads the latest value. The page size is
     * fixed at construction and does not follow later changes.
     */
    public volatile String sourceKey;
    public final Flow pagingData;

    public SearchResultViewModel(String keyword, SearchRepository repository, String sourceKey) {
        super();
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        this.keyword = keyword;
        this.repository = repository;
        this.sourceKey = sourceKey;
        AnimationSource source;
        // 分页大小取自来源配置，找不到来源时默认 20
        PagingConfig config = new PagingConfig((source = repository.findSource(this.sourceKey)) != null ? source.getPageSize() : 20);
        SearchPagingFactory factory = new SearchPagingFactory(this, 15);
        pagingData = CachedPagingDataKt.cachedIn(new Pager(config, null, new PagingSourceFunction(factory, null)).getFlow(), CommonHelpers.viewModelScope(this));
    }

    /**
     * Resolves through the repository on each call, using sourceKey as it stands at that moment.
     */
    public final String getResolvedAnimation() {
        return repository.resolveAnimation(sourceKey);
    }
}
