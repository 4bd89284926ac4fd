package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The cache state: the ids of the videos held in the local cache. */
public final class CacheService {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(Collections.emptySet());
}
