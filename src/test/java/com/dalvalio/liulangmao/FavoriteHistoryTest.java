/*
 * Robolectric tests for the favourites and history screens. Rows are written straight into the app
 * database, the activity is built, and the test waits on the main looper until the expected text
 * shows. It then compares the screen's text lines. Back is sent as a key-up event, and the screen
 * must finish.
 */
package com.dalvalio.liulangmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import com.dalvalio.liulangmao.favorite.FavoriteActivity;
import com.dalvalio.liulangmao.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import unnamed.App;

@RunWith(RobolectricTestRunner.class)
public class FavoriteHistoryTest {
    /**
     * Inserts "Fav 1" to "Fav count" with added_at equal to the index, so the highest index is the
     * newest.
     */
    private static void favorites(int count) {
        SQLiteDatabase db = App.instance.database.getWritableDatabase();
        for (int i = 1; i <= count; i++) {
            ContentValues row = new ContentValues();
            row.put("source_key", "youknowtv");
            row.put("video_id", "v" + i);
            row.put("title", "Fav " + i);
            row.put("added_at", i);
            db.insert("favorite", null, row);
        }
    }

    @Test
    public void favouritesShowNewestFirstWithCacheStateAndBackCloses() throws Exception {
        favorites(3);
        // Marks v2 as cached before the screen starts, so only Fav 2 gets the cached suffix.
        App.instance.cacheService.flow.setValue(Collections.singleton("v2"));
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // The wait is on the oldest favourite because it is the last line drawn.
        Screens.waitFor(() -> Screens.lines(activity).contains("Fav 1"));
        List<String> lines = Screens.lines(activity);
        // Heading first, then newest to oldest: added_at 3, 2, 1.
        assertEquals(List.of("收藏", "Fav 3", "Fav 2 [已缓存]", "Fav 1"), lines);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.waitFor(activity::isFinishing);
        // The screen must set its exiting flag as well as finish.
        assertTrue(Boolean.TRUE.equals(activity.exiting.getValue()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouritesLoadTheNextPageAtTheEnd() throws Exception {
        favorites(70);
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        Screens.waitFor(() -> Screens.lines(activity).contains("Fav 1"));
        // 71 lines are the heading plus all 70 titles, so every page of favourites has loaded.
        assertEquals(71, Screens.lines(activity).size());
    }

    @Test
    public void historyShowsRecentEntriesWithEpisodeAndBackCloses() throws Exception {
        SQLiteDatabase db = App.instance.database.getWritableDatabase();
        for (int i = 1; i <= 2; i++) {
            ContentValues row = new ContentValues();
            row.put("source_key", "youknowtv");
            row.put("video_id", "h" + i);
            row.put("title", "Show " + i);
            row.put("episode", "第" + i + "集");
            // watched_at follows the index, so Show 2 is the most recent entry and is listed
            // first.
            row.put("watched_at", i);
            db.insert("video_history", null, row);
        }
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // History lines join title and episode with a middle dot.
        Screens.waitFor(() -> Screens.lines(activity).contains("Show 1 · 第1集"));
        assertEquals(List.of("观看历史", "Show 2 · 第2集", "Show 1 · 第1集"), Screens.lines(activity));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
