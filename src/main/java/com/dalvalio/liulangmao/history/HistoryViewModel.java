package com.dalvalio.liulangmao.history;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dalvalio.liulangmao.room.VideoHistoryDao;

import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CacheService;
import unnamed.ComposeUtils;
import unnamed.EntryMapper;
import unnamed.HistoryViewModelCompanion;
import unnamed.MappedFlow;
import unnamed.RecentFlow;
import unnamed.RecentState;
import unnamed.Repository;
import unnamed.SharingPolicy;

@StabilityInferred(parameters = 0)
public final class HistoryViewModel extends BaseViewModel {

    public static final HistoryViewModelCompanion Companion = new HistoryViewModelCompanion();
    public final VideoHistoryDao dao;
    public final Repository repository;
    public final RecentState recent;

    public HistoryViewModel(VideoHistoryDao dao, Repository repository, CacheService cache) {
        super();
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        this.dao = dao;
        this.repository = repository;
        RecentFlow cacheAsFlow = dao.queryRecent(500);
        EntryMapper mapper = new EntryMapper(this, null, 2);
        this.recent = ComposeUtils.stateIn(new MappedFlow(cacheAsFlow, cache.flow, mapper), ComposeUtils.viewModelScope(this), SharingPolicy.whileSubscribed(5000L, 2), null);
    }
}
