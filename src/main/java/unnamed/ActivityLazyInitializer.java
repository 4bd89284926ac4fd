/*
 * Creates a screen's view model on demand. invoke reads the shared parts from the App instance,
 * picks the view model type by id, adds the model to the activity's viewModels list so
 * BaseActivity.onDestroy clears it, and returns it. It relies on the application being App and on
 * App.onCreate having filled its fields.
 */
package unnamed;

import com.dalvalio.liulangmao.favorite.FavoriteViewModel;
import com.dalvalio.liulangmao.history.HistoryViewModel;
import com.dalvalio.liulangmao.search.SearchResultViewModel;
import com.dalvalio.liulangmao.search.SearchViewModel;
import com.dalvalio.liulangmao.webcam.WebcamHomeViewModel;

import kotlin.jvm.functions.Function0;

/** Builds a screen's view model from the App's parts; the activity clears it when destroyed. */
public final class ActivityLazyInitializer implements Function0 {
    private final BaseActivity activity;
    /**
     * Extra data that depends on id: a KeywordHolder for id 9 and a KeywordPair for id 10. The
     * other ids do not read it.
     */
    private final Object captured;
    private final int id;

    public ActivityLazyInitializer(BaseActivity activity, Object captured, int id) {
        this.activity = activity;
        this.captured = captured;
        this.id = id;
    }

    @Override
    public Object invoke() {
        App app = (App) activity.getApplication();
        BaseViewModel viewModel;
        // Ids 3 and 4 build the favourite and history models on their DAOs, and ids 9 and 10 build
        // the search and result models from captured. Every other id falls through to the webcam
        // home model.
        switch (id) {
            case 3:
                viewModel = new FavoriteViewModel(app.database.favoriteDao, app.searchRepository, app.cacheService);
                break;
            case 4:
                viewModel = new HistoryViewModel(app.database.videoHistoryDao, app.searchRepository, app.cacheService);
                break;
            case 9:
                viewModel = new SearchViewModel(app.database.searchHistoryDao, ((KeywordHolder) captured).keyword);
                break;
            case 10:
                KeywordPair pair = (KeywordPair) captured;
                viewModel = new SearchResultViewModel(pair.keyword, app.searchRepository, pair.sourceKey);
                break;
            default:
                viewModel = new WebcamHomeViewModel(app.webcamRepository);
                break;
        }
        // Each call builds a new model and adds it to the list that the activity clears in
        // onDestroy.
        activity.viewModels.add(viewModel);
        return viewModel;
    }
}
