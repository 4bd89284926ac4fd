/*
 * Composes the webcam home screen from one combined state collected from the view model, so a
 * single snapshot drives every section. Taps never change what is shown directly. A category tap
 * writes the pending selection, a filter tap writes the selected filter, and refresh asks the view
 * model to reload. The resulting state change recomposes the screen, which marks the current
 * category and filter with an arrow prefix.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.dalvalio.liulangmao.webcam.WebcamHomeActivity;
import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** The webcam home: categories, the animal species filters, the cams, the error line and refresh. */
public final class WebcamHomeContent implements Function2<Composer, Integer, Unit> {
    private final Lazy viewModel;
    private final WebcamHomeActivity activity;

    public WebcamHomeContent(Lazy viewModel, WebcamHomeActivity activity, int id) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        WebcamHomeViewModel model = (WebcamHomeViewModel) viewModel.getValue();
        WebcamHomeState state = (WebcamHomeState) SnapshotStateKt.collectAsState(model.combinedState, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        ComposeHost.column(composer, activity, (c, i) -> {
            for (Object item : WebcamHomeViewModel.categories) {
                CategoryItem category = (CategoryItem) item;
                // Tapping writes pendingSelection, not selectedCategory. The sync task then
                // applies it, resets the filter and clears the pending value.
                ComposeHost.clickable(composer, activity, (category.id.equals(state.category) ? "▶ " : "") + category.id,
                        () -> {
                            model.pendingSelection.setValue(category.id);
                            return Unit.INSTANCE;
                        });
            }
            return Unit.INSTANCE;
        });
        ComposeHost.column(composer, activity, (c, i) -> {
            // Species filters appear only for the "animal" category, and other categories get an
            // empty column. The "__ALL__" entry comes first and matches the initial filter value,
            // so it is marked on first show.
            if ("animal".equals(state.category)) {
                ComposeHost.clickable(composer, activity, ("__ALL__".equals(state.filter) ? "▶ " : "") + "__ALL__", () -> {
                    model.selectedFilter.setValue("__ALL__");
                    return Unit.INSTANCE;
                });
                for (Object item : WebcamHomeViewModel.animalSpecies) {
                    SpeciesFilter filter = (SpeciesFilter) item;
                    ComposeHost.clickable(composer, activity, (filter.id.equals(state.filter) ? "▶ " : "") + filter.id, () -> {
                        model.selectedFilter.setValue(filter.id);
                        return Unit.INSTANCE;
                    });
                }
            }
            return Unit.INSTANCE;
        });
        ComposeHost.column(composer, activity, (c, i) -> {
            for (Webcam cam : state.items) {
                // A cam titled "Den" with species "bear" shows "Den (bear)"; with an empty species
                // it shows only "Den".
                ComposeHost.text(composer, activity, cam.title + (cam.species.isEmpty() ? "" : " (" + cam.species + ")"));
            }
            return Unit.INSTANCE;
        });
        // The error line is drawn alongside whatever cams the state still holds, since a failed
        // reload leaves the list in place.
        if (state.error != null) {
            ComposeHost.text(composer, activity, "出错: " + state.error);
        }
        ComposeHost.clickable(composer, activity, "刷新", () -> {
            model.refresh();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
