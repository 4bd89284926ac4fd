package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class Pager {
    public final Flow flow;

    public Pager(Function0 pagingSourceFactory, Object initialKey, PagingConfig config) {
        this.flow = new androidx.paging.Pager(config.config, initialKey, pagingSourceFactory).getFlow();
    }
}
