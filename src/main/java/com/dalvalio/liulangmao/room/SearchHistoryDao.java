/*
 * Reads the most recent search keywords from search_history, newest first and capped by limit, and
 * offers them as a Flow. The query runs inside the flow, so each collection runs it once and emits
 * a single list; later writes are not pushed to an existing collector.
 */
package com.dalvalio.liulangmao.room;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchHistoryDao {
    private final AppDatabase database;

    SearchHistoryDao(AppDatabase database) {
        this.database = database;
    }

    /** The limit most recent search keywords, newest first. */
    public Flow<List<String>> queryRecent(int limit) {
        return FlowKt.asFlow(() -> {
            List<String> keywords = new ArrayList<>();
            // Try-with-resources closes the cursor even when reading a row throws.
            try (Cursor cursor = database.getReadableDatabase().rawQuery(
                    "SELECT keyword FROM search_history ORDER BY searched_at DESC LIMIT ?",
                    new String[]{String.valueOf(limit)})) {
                while (cursor.moveToNext()) {
                    keywords.add(cursor.getString(0));
                }
            }
            return keywords;
        });
    }
}
