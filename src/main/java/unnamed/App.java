/*
 * Builds the app's shared parts once, when the Application starts, and exposes them as public
 * fields. The instance itself is kept in a static field so that code without a Context can reach
 * them.
 */
package unnamed;

import android.app.Application;

import com.dalvalio.liulangmao.repo.AnimationSource;
import com.dalvalio.liulangmao.repo.YouknowTvSource;
import com.dalvalio.liulangmao.room.AppDatabase;

import java.util.Collections;

/** The composition root: creates the database, repositories and sources once. */
public final class App extends Application {
    public static App instance;
    public AppDatabase database;
    public CacheService cacheService;
    public SearchRepository searchRepository;
    public WebcamRepository webcamRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        database = new AppDatabase(this);
        cacheService = new CacheService();
        // The repository receives an immutable one-element list, so search goes to a single
        // animation source.
        searchRepository = new SearchRepository(Collections.<AnimationSource>singletonList(new YouknowTvSource()));
        webcamRepository = new WebcamRepository(this);
    }
}
