/*
 * Runs one load of the current category when started. The watch task skips the category's initial
 * value, so this is the load that first fills the screen.
 */
package unnamed;

import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the first category's cams on start. */
public final class WebcamHomeStartupTask implements Function2 {
    private final WebcamHomeViewModel viewModel;

    public WebcamHomeStartupTask(WebcamHomeViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        WebcamHomeRefreshTask.load(viewModel);
        return Unit.INSTANCE;
    }
}
