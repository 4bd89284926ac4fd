/*
 * Robolectric tests of the search screens against a local site that is started before each test
 * and stopped after it, plus a unit check of the source's play address decoding. Screen tests
 * build the activity with one intent extra and wait on the main looper for an expected title. They
 * then compare the text lines.
 */
package com.dalvalio.liulangmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dalvalio.liulangmao.repo.YouknowTvSource;
import com.dalvalio.liulangmao.search.SearchActivity;
import com.dalvalio.liulangmao.search.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.YouknowTvStandIn;
import unnamed.App;
import unnamed.ByteArrayUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private YouknowTvStandIn site;

    @Before
    public void startSite() throws Exception {
        site = YouknowTvStandIn.start();
    }

    @After
    public void stopSite() {
        site.stop();
    }

    private static Intent extra(Class<?> screen, String value) {
        // The intent carries a single string extra under the decoded key.
        return new Intent(App.instance, screen).putExtra(ByteArrayUtils.decode(new byte[]{}, new byte[]{}), value);
    }

    @Test
    public void searchScreenShowsRecentSearchesAndResultsAndClosesOnBlankKeyword() throws Exception {
        SQLiteDatabase db = App.instance.database.getWritableDatabase();
        // search_history rows get searched_at equal to the index, so the screen lists kw3, kw2,
        // kw1.
        for (int i = 1; i <= 3; i++) {
            ContentValues row = new ContentValues();
            row.put("keyword", "kw" + i);
            row.put("searched_at", i);
            db.insert("search_history", null, row);
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, extra(SearchActivity.class, "猫")).setup().get();
        Screens.waitFor(() -> Screens.lines(activity).contains("海边的猫"));
        List<String> lines = Screens.lines(activity);
        // Only the first seven lines are compared exactly: the keyword line, both headings, the
        // three recent keywords and the first result.
        assertEquals(List.of("搜索: 猫", "最近搜索", "kw3", "kw2", "kw1", "搜索结果", "YouknowTV 流浪猫 第1集"), lines.subList(0, 7));
        // The full screen holds 19 lines.
        assertEquals(19, lines.size());

        // A blank keyword and a missing extra must both make the search screen finish at once.
        assertTrue(Robolectric.buildActivity(SearchActivity.class, extra(SearchActivity.class, " ")).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(SearchActivity.class).setup().get().isFinishing());
    }

    @Test
    public void resultScreenPagesTheSourcesResults() throws Exception {
        // Keyword and source are read under one hidden key, so both carry the source id.
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class,
                extra(SearchResultActivity.class, "youknowtv")).setup().get();
        Screens.waitFor(() -> Screens.lines(activity).contains("YouknowTV 流浪猫 第12集"));
        List<String> lines = Screens.lines(activity);
        assertEquals("YouknowTV", lines.get(0));
        assertEquals("YouknowTV 流浪猫 第1集", lines.get(1));
        // 13 lines are the source name plus 12 titles, the last being episode 12.
        assertEquals(13, lines.size());

        // Without the extra, the result screen finishes at once.
        assertTrue(Robolectric.buildActivity(SearchResultActivity.class).setup().get().isFinishing());
    }

    @Test
    public void resultScreenSaysWhenTheSourceFails() throws Exception {
        site.stop();
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class,
                extra(SearchResultActivity.class, "youknowtv")).setup().get();
        // The size check comes first so that get(1) cannot run on a one-line screen.
        Screens.waitFor(() -> Screens.lines(activity).size() > 1 && Screens.lines(activity).get(1).startsWith("搜索失败"));
        assertTrue(Screens.lines(activity).get(1).startsWith("搜索失败"));
    }

    @Test
    public void playAddressIsDecodedForEachEncryptForm() {
        YouknowTvSource source = new YouknowTvSource();
        // Episodes 101 to 103 each take a different encrypt form and must decode to the same
        // address pattern. For 102, the expected path ends in /2.m3u8.
        for (int episode = 101; episode <= 103; episode++) {
            assertEquals("https://media.example/stray-cat/" + (episode - 100) + ".m3u8?token=a b&x=1",
                    source.fetchVideoUrl(String.valueOf(episode), "1", null));
        }
    }
}
