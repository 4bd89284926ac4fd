package com.dalvalio.liulangmao.history;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dalvalio.liulangmao.room.VideoHistoryDao;

import unnamed.BaseViewModel;
import unnamed.ByteArrayUtils;
import unnamed.CacheService;
import unnamed.CommonHelpers;
import unnamed.EntryMapper;
import unnamed.HistoryViewModelCompanion;
import unnamed.MappedFlow;
import kotlinx.coroutines.flow.Flow;
import unnamed.ReadOnlyFlow;
import unnamed.SearchRepository;
import unnamed.SharingPolicy;

@StabilityInferred(parameters = 0)
public final class HistoryViewModel extends BaseViewModel {

    public static final HistoryViewModelCompanion Companion = new HistoryViewModelCompanion();
    public final VideoHistoryDao dao;
    public final SearchRepository repository;
    public final ReadOnlyFlow recent;

    public HistoryViewModel(VideoHistoryDao dao, SearchRepository repository, CacheService cache) {
        super();
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        ByteArrayUtils.decode(new byte[]{}, new byte[]{});
        ByteArrayUtils.decode(new byte[]{},
                new byte[]{});
        this.dao = dao;
        this.repository = repository;
        Flow historyFlow = dao.queryRecent(500);
        EntryMapper mapper = new EntryMapper(this, null, 2);
        this.recent = CommonHelpers.stateIn(new MappedFlow(historyFlow, cache.flow, mapper), CommonHelpers.viewModelScope(this), SharingPolicy.whileSubscribed(5000L, 2), null);
    }
}
