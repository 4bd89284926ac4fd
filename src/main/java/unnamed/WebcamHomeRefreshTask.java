/*
 * Coroutine body that reloads the cams for the selected category; its static load is also run by
 * the startup and watch tasks. A load raises the loading flag and rebuilds each cam with its
 * species passed through the view model's species filter. It then publishes the list, clears the
 * error and stamps the update time.
 */
package unnamed;

import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Reloads the cams of the selected category, blanking species the classifier puts in Other. */
public final class WebcamHomeRefreshTask implements Function2 {
    private final WebcamHomeViewModel viewModel;

    public WebcamHomeRefreshTask(WebcamHomeViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        load(viewModel);
        return Unit.INSTANCE;
    }

    static void load(WebcamHomeViewModel viewModel) {
        viewModel.loading.setValue(Boolean.TRUE);
        // The finally lowers the loading flag on both success and failure, so an exception never
        // leaves it raised.
        try {
            List<Webcam> cams = new ArrayList<>();
            for (Webcam cam : viewModel.repository.load((String) viewModel.selectedCategory.getValue())) {
                cams.add(new Webcam(cam.id, cam.title, cam.category,
                        WebcamHomeViewModel.filterUnknownSpecies(viewModel, cam.species), cam.url));
            }
            viewModel.uiState.setValue(cams);
            // The error is cleared only after the new list is published, and only on success.
            viewModel.errorMessage.setValue(null);
            viewModel.lastUpdated.setValue(System.currentTimeMillis());
        } catch (Exception e) {
            // On failure the previous list and update time stay; String.valueOf turns a null
            // message into "null", so the error line still shows.
            viewModel.errorMessage.setValue(String.valueOf(e.getMessage()));
        } finally {
            viewModel.loading.setValue(Boolean.FALSE);
        }
    }
}
