/*
 * Serves favourites to the Paging library one page at a time, using row offsets as page keys. Each
 * load queries the favorite table newest first with LIMIT and OFFSET and maps the rows through
 * VideoEntry.read. NULL is selected as the fourth column, so every favourite entry has a null
 * episode.
 */
package com.dalvalio.liulangmao.room;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class FavoriteDao {
    private final AppDatabase database;

    FavoriteDao(AppDatabase database) {
        this.database = database;
    }

    /** Favourites newest first, keyed by row offset. */
    public PagingSource<Integer, VideoEntry> pagingSource() {
        return new PagingSource<Integer, VideoEntry>() {
            @Override
            public Object load(PagingSource.LoadParams<Integer> params, Continuation<? super PagingSource.LoadResult<Integer, VideoEntry>> continuation) {
                // A null key marks the first load, which starts at row 0.
                int offset = params.getKey() == null ? 0 : params.getKey();
                List<VideoEntry> rows = new ArrayList<>();
                try (Cursor cursor = database.getReadableDatabase().rawQuery(
                        "SELECT source_key, video_id, title, NULL FROM favorite ORDER BY added_at DESC LIMIT ? OFFSET ?",
                        new String[]{String.valueOf(params.getLoadSize()), String.valueOf(offset)})) {
                    while (cursor.moveToNext()) {
                        rows.add(VideoEntry.read(cursor));
                    }
                }
                // A page shorter than loadSize means the table is exhausted, so there is no next
                // key. For example, offset 20 with loadSize 10 gives next 30 when 10 rows come
                // back, and null when 4 rows come back.
                Integer next = rows.size() < params.getLoadSize() ? null : offset + rows.size();
                // prevKey steps back one loadSize and is clamped at 0; for example, offset 5 with
                // loadSize 10 gives 0, and offset 0 has no previous page.
                return new PagingSource.LoadResult.Page<>(rows, offset == 0 ? null : Math.max(0, offset - params.getLoadSize()), next);
            }

            @Override
            public Integer getRefreshKey(PagingState<Integer, VideoEntry> state) {
                // A null refresh key makes a refresh start again from the first page.
                return null;
            }
        };
    }
}
