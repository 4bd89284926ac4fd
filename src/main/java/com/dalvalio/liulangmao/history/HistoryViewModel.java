/*
 * Exposes recent viewing history as a StateFlow. It combines the DAO's recent-entries flow with
 * the cache service's flow through EntryMapper and shares the result in the view model scope. The
 * DAO and repository are stored as fields.
 */
package com.dalvalio.liulangmao.history;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dalvalio.liulangmao.room.VideoHistoryDao;

import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CacheService;
import unnamed.CommonHelpers;
import unnamed.EntryMapper;
import unnamed.HistoryViewModelCompanion;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.SearchRepository;
import kotlinx.coroutines.flow.SharingStarted;

@StabilityInferred(parameters = 0)
public final class HistoryViewModel extends BaseViewModel {

    public static final HistoryViewModelCompanion Companion = new HistoryViewModelCompanion();
    public final VideoHistoryDao dao;
    public final SearchRepository repository;
    public final StateFlow recent;

    public HistoryViewModel(VideoHistoryDao dao, SearchRepository repository, CacheService cache) {
        super();
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        this.dao = dao;
        this.repository = repository;
        // Passes 500 to queryRecent, and the DAO flow produced is the upstream for recent.
        Flow historyFlow = dao.queryRecent(500);
        EntryMapper mapper = new EntryMapper(this, null, 2);
        // Collectors see null until both flows emit. WhileSubscribed(5000) keeps the upstream
        // running for 5 seconds after the last collector leaves, so a quick resubscribe reuses it.
        // A replay expiration of Long.MAX_VALUE keeps the last value for later collectors instead
        // of resetting it to null.
        this.recent = FlowKt.stateIn(FlowKt.combine(historyFlow, cache.flow, mapper), CommonHelpers.viewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
    }
}
