package unnamed;

/*
 * Stand-in for paging-compose's collectAsLazyPagingItems (served only as an AAR): a PagingDataPresenter that
 * collects the paging flow while the composition lives and makes the screen recompose when pages change.
 */

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PagingItems extends PagingDataPresenter<Object> {
    private final MutableState<Integer> version = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    private PagingItems() {
        super(Dispatchers.getMain(), null);
        addLoadStateListener(states -> {
            version.setValue(version.getValue() + 1);
            return Unit.INSTANCE;
        });
    }

    public static PagingItems collect(Composer composer, Flow flow) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof PagingItems)) {
            remembered = new PagingItems();
            composer.updateRememberedValue(remembered);
        }
        PagingItems items = (PagingItems) remembered;
        EffectsKt.LaunchedEffect(flow, (scope, c) -> FlowKt.collectLatest(flow,
                (data, d) -> items.collectFrom((PagingData<Object>) data, (Continuation<Unit>) d), (Continuation<Unit>) c), composer, 0);
        return items;
    }

    @Override
    public Object presentPagingDataEvent(PagingDataEvent<Object> event, Continuation<Unit> continuation) {
        version.setValue(version.getValue() + 1);
        return Unit.INSTANCE;
    }

    /** The number of loaded items; reading it makes the reader recompose on changes. */
    public int itemCount() {
        version.getValue();
        return getSize();
    }

    /** The refresh error, or null. */
    public Throwable refreshError() {
        version.getValue();
        LoadState refresh = getLoadStateFlow().getValue() == null ? null : getLoadStateFlow().getValue().getRefresh();
        return refresh instanceof LoadState.Error ? ((LoadState.Error) refresh).getError() : null;
    }
}
