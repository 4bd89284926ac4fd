/*
 * Coroutine body that reloads the cams each time the selected category changes.
 */
package unnamed;

import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/** Reloads whenever the selected category changes. */
public final class WebcamHomeWatchTask implements Function2 {
    private final WebcamHomeViewModel viewModel;

    public WebcamHomeWatchTask(WebcamHomeViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // drop(1) skips the value current when collection starts, which the startup task already
        // loads. Each later category runs one full load before the next value is handled.
        return FlowKt.drop(viewModel.selectedCategory, 1).collect((category, c) -> {
            WebcamHomeRefreshTask.load(viewModel);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
