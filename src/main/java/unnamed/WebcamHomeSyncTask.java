/*
 * Coroutine body that collects pendingSelection for as long as its scope runs. It turns each
 * non-null value into the selected category.
 */
package unnamed;

import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Applies a pending category selection: selects it, resets the species filter and clears the pending value. */
public final class WebcamHomeSyncTask implements Function2 {
    private final WebcamHomeViewModel viewModel;

    public WebcamHomeSyncTask(WebcamHomeViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.pendingSelection.collect((pending, c) -> {
            if (pending != null) {
                // The filter is reset before the category switches, so a species filter chosen
                // under one category is not carried into the next.
                viewModel.selectedFilter.setValue("__ALL__");
                viewModel.selectedCategory.setValue(pending);
                // Clearing the pending value makes it emit null, which the check above ignores.
                viewModel.pendingSelection.setValue(null);
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
