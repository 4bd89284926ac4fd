package com.dalvalio.liulangmao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dalvalio.liulangmao.favorite.FavoriteActivity;
import com.dalvalio.liulangmao.history.HistoryActivity;
import com.dalvalio.liulangmao.player.PlaybackForegroundService;
import com.dalvalio.liulangmao.search.SearchActivity;
import com.dalvalio.liulangmao.search.SearchResultActivity;
import com.dalvalio.liulangmao.webcam.WebcamHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

import standin.YouknowTvStandIn;
import unnamed.App;
import unnamed.ByteArrayUtils;

/**
 * The launcher (not a test, left out of the test run): starts the screen named by -Dscreen (favorite, history,
 * search, result, webcam) or the service (-Dscreen=service) under Robolectric with the site stand-in up, and prints
 * what it shows. Run: mvn test -Dtest=Start -Dscreen=NAME [-Dvalue=EXTRA]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // start() sets the system property youknowtv.baseUrl to the local server's port, so it
        // runs before any screen or service could build a site request.
        YouknowTvStandIn site = YouknowTvStandIn.start();
        String screen = System.getProperty("screen", "webcam");
        SQLiteDatabase db = App.instance.database.getWritableDatabase();
        // Each pass i = 1..3 writes one row per table. For example, i = 2 inserts favorite f2,
        // history h2 with "第2集", and search text "猫 2", each with the number 2 in its last column.
        // The inserts use positional VALUES, so they depend on the exact column count of each
        // table: 4, 5 and 2.
        for (int i = 1; i <= 3; i++) {
            db.execSQL("INSERT INTO favorite VALUES ('youknowtv', ?, ?, ?)", new Object[]{"f" + i, "收藏的番 " + i, i});
            db.execSQL("INSERT INTO video_history VALUES ('youknowtv', ?, ?, ?, ?)", new Object[]{"h" + i, "看过的番 " + i, "第" + i + "集", i});
            db.execSQL("INSERT INTO search_history VALUES (?, ?)", new Object[]{"猫 " + i, i});
        }
        if (screen.equals("service")) {
            // get() only constructs the service. The lifecycle calls are made by hand so that an
            // onCreate failure is caught and printed, and onStartCommand still runs after it.
            PlaybackForegroundService service = Robolectric.buildService(PlaybackForegroundService.class).get();
            try {
                service.onCreate();
            } catch (RuntimeException e) {
                System.out.println("onCreate failed (hidden system service name): " + e);
            }
            service.onStartCommand(null, 0, 1);
            System.out.println("foreground notification: " + Shadows.shadowOf(service).getLastForegroundNotification());
        } else {
            // A -Dscreen value not in this map gives null, and there is no fallback, so the run
            // fails once that null class is used.
            Class<? extends Activity> type = Map.of("favorite", FavoriteActivity.class, "history", HistoryActivity.class,
                    "search", SearchActivity.class, "result", SearchResultActivity.class, "webcam", WebcamHomeActivity.class).get(screen);
            Intent intent = new Intent(App.instance, type)
                    .putExtra(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), System.getProperty("value", "youknowtv"));
            // setup() drives the activity through create, start, postCreate, resume and visible
            // before anything is read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // A condition that never holds means the wait ends only on Screens.waitFor's own
            // limit, not on any state of the screen.
            Screens.waitFor(() -> false);
            // "(closed)" marks a screen that called finish during setup; its lines are still
            // printed.
            System.out.println("== " + screen + (activity.isFinishing() ? " (closed)" : ""));
            for (String line : Screens.lines(activity)) {
                System.out.println(line);
            }
        }
        site.stop();
    }
}
