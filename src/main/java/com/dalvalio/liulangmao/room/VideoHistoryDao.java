/*
 * Reads the most recently watched entries from video_history, newest first and capped by limit,
 * and offers them as a Flow. Each collection runs the query once and emits one list of VideoEntry.
 */
package com.dalvalio.liulangmao.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class VideoHistoryDao {
    private final AppDatabase database;

    VideoHistoryDao(AppDatabase database) {
        this.database = database;
    }

    /** The limit most recently watched entries, newest first. */
    public Flow<List<VideoEntry>> queryRecent(int limit) {
        return FlowKt.asFlow(() -> {
            List<VideoEntry> rows = new ArrayList<>();
            // The columns are selected in the order VideoEntry.read expects (source, id, title,
            // episode), so the episode lands in the fourth field.
            try (Cursor cursor = database.getReadableDatabase().rawQuery(
                    "SELECT source_key, video_id, title, episode FROM video_history ORDER BY watched_at DESC LIMIT ?",
                    new String[]{String.valueOf(limit)})) {
                while (cursor.moveToNext()) {
                    rows.add(VideoEntry.read(cursor));
                }
            }
            return rows;
        });
    }
}
